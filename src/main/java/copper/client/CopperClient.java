/*
 * Client-only initializer whose hook has an empty body, so it performs no client setup.
 */
package copper.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CopperClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
