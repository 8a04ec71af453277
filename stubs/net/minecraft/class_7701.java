// Stand-in for Minecraft's class_7701 (FeatureFlags).
package net.minecraft;

import java.util.Set;

public class class_7701 {
	/**
	 * Here a feature set is a set of ids; Minecraft's holds a bit mask.
	 */
	public static final class_7699 field_40182 = new class_7699(Set.of(new class_2960("minecraft", "vanilla")));
	public static final class_7699 UPDATE_1_21 = new class_7699(Set.of(new class_2960("minecraft", "update_1_21")));
}
