/*
 * Hooks method_45322 on every class_1792 instance and checks the instance against a fixed list of
 * class_1802 and class_2246 constants. For a match, it replaces the class_7699 result with
 * class_7701.field_40182. Other instances keep the result the original method produced. The hook
 * runs at RETURN, so the original body still executes in full before the value is swapped.
 */
package copper.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_7699;
import net.minecraft.class_7701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class CopperGrateItemMixin {
	// Overrides the required feature set for the listed entries
	@Inject(at = @At(value = "RETURN"), method = "method_45322", cancellable = true)
	private void unlockCopperGrate(CallbackInfoReturnable<class_7699> cir) {
		// Inside a mixin, this has the mixin's own type, so it is cast to Object to allow
		// comparison with the listed constants. The comparison is by reference identity.
		var instance = (Object) this;
		// Runs 41 == checks in sequence on each call and stops at the first match.
		if (instance == class_1802.field_47009 ||
		instance == class_1802.field_47010 ||
		instance == class_1802.field_47011 ||
		instance == class_1802.field_47012 ||
		instance == class_1802.field_47013 ||
		instance == class_1802.field_47014 ||
		instance == class_1802.field_47015 ||
		instance == class_1802.field_47017 ||
		instance == class_2246.field_47072 ||
		instance == class_2246.field_47073 ||
		instance == class_2246.field_47074 ||
		instance == class_2246.field_47075 ||
		instance == class_2246.field_47076 ||
		instance == class_2246.field_47077 ||
		instance == class_2246.field_47078 ||
		instance == class_2246.field_47079 ||
		instance == class_2246.field_47048 ||
		instance == class_2246.field_47049 ||
		instance == class_2246.field_47051 ||
		instance == class_2246.field_47050 ||
		instance == class_2246.field_47052 ||
		instance == class_2246.field_47053 ||
		instance == class_2246.field_47063 ||
		instance == class_2246.field_47062 ||
		instance == class_2246.field_47057 ||
		instance == class_2246.field_47056 ||
		instance == class_2246.field_47055 ||
		instance == class_2246.field_47054 ||
		instance == class_2246.field_47061 ||
		instance == class_2246.field_47060 ||
		instance == class_2246.field_47059 ||
		instance == class_2246.field_47058 ||
		instance == class_2246.field_47040 ||
		instance == class_2246.field_47041 ||
		instance == class_2246.field_47043 ||
		instance == class_2246.field_47042 ||
		instance == class_2246.field_47044 ||
		instance == class_2246.field_47045 ||
		instance == class_2246.field_47047 ||
		instance == class_2246.field_47046 ||
		instance == class_2246.field_46797) {
			// The injector's cancellable = true flag is what permits replacing the return value
			// here.
			cir.setReturnValue(class_7701.field_40182);
		}
	}
}
