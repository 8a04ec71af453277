// Stand-in for Minecraft's class_8610 (ServerConfigurationNetworkHandler): keeps the packet it sent.
package net.minecraft;

import java.util.Set;

public class class_8610 {
	public final Set<class_2960> enabledFeatures;
	public class_7832 sent;

	public class_8610(Set<class_2960> enabledFeatures) {
		this.enabledFeatures = enabledFeatures;
	}

	public void method_52409() {
		sent = new class_7832(enabledFeatures);
	}
}
