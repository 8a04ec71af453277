// Stand-in for Minecraft's class_310 (MinecraftClient).
package net.minecraft;

public class class_310 {
	public void method_1514() {
	}
}
