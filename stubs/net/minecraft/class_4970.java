// Stand-in for Minecraft's class_4970 (AbstractBlock).
package net.minecraft;

public class class_4970 {
	private final class_7699 requiredFeatures;

	/**
	 * Takes the feature set directly; Minecraft's AbstractBlock takes a settings object.
	 */
	public class_4970(class_7699 requiredFeatures) {
		this.requiredFeatures = requiredFeatures;
	}

	public class_7699 method_45322() {
		return requiredFeatures;
	}
}
