/*
 * Common initializer that writes one log line when the mod initializes. It also offers a static
 * helper that builds a class_2960 under the mod's own namespace.
 */
package copper;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Copper implements ModInitializer {
    public static final String MOD_ID = "copper";
    /**
     * The logger is named after MOD_ID, so its output is tagged "copper".
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Copper loaded!");
    }

    /**
     * Passes MOD_ID as the first constructor argument, so id("grate") becomes new
     * class_2960("copper", "grate").
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
