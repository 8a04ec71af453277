// Stand-in for Minecraft's class_1792 (Item).
package net.minecraft;

public class class_1792 {
	private final class_7699 requiredFeatures;

	/**
	 * Takes the feature set directly; Minecraft's Item takes a settings object.
	 */
	public class_1792(class_7699 requiredFeatures) {
		this.requiredFeatures = requiredFeatures;
	}

	public class_7699 method_45322() {
		return requiredFeatures;
	}
}
