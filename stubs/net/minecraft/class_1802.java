// Stand-in for Minecraft's class_1802 (Items): the update_1_21 items that the mod names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_47009 = item(), field_47010 = item(), field_47011 = item(), field_47012 = item(), field_47013 = item(), field_47014 = item(), field_47015 = item(), field_47017 = item();

	private static class_1792 item() {
		return new class_1792(class_7701.UPDATE_1_21);
	}
}
