/*
 * Intercepts construction of class_7832 inside class_8610's method_52409 and adds one extra
 * class_2960 to the set passed in.
 */
package copper.mixin;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_7832;
import net.minecraft.class_8610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_8610.class)
public class ServerConfigurationMixin {
	// Adds the update_1_21 feature to the set sent to the client
	@Redirect(at = @At(value = "NEW", target = "(Ljava/util/Set;)Lnet/minecraft/class_7832;"), method = "method_52409")
	private class_7832 fakeFeaturePacket(Set<class_2960> features) {
		// Copies into a new HashSet so the caller's set stays unmodified, and so add works even if
		// the incoming set is unmodifiable.
		var extendedFeatures = new HashSet<class_2960>(features);
		// If this entry is already present, add leaves the set unchanged, so the entry is never
		// duplicated.
		extendedFeatures.add(new class_2960("minecraft","update_1_21"));
		return new class_7832(extendedFeatures);
	}
}
