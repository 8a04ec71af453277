// Stand-in for Minecraft's class_2246 (Blocks): the update_1_21 blocks that the mod names.
package net.minecraft;

public class class_2246 {
	/**
	 * Each entry is a bare class_4970 given only the update_1_21 set; Minecraft's Blocks registers
	 * every block built from settings.
	 */
	public static final class_4970 field_47040 = block(), field_47041 = block(), field_47042 = block(), field_47043 = block(), field_47044 = block(), field_47045 = block(),
		field_47046 = block(), field_47047 = block(), field_47048 = block(), field_47049 = block(), field_47050 = block(), field_47051 = block(),
		field_47052 = block(), field_47053 = block(), field_47054 = block(), field_47055 = block(), field_47056 = block(), field_47057 = block(),
		field_47058 = block(), field_47059 = block(), field_47060 = block(), field_47061 = block(), field_47062 = block(), field_47063 = block(),
		field_47064 = block(), field_47065 = block(), field_47066 = block(), field_47067 = block(), field_47068 = block(), field_47069 = block(),
		field_47070 = block(), field_47071 = block(), field_47072 = block(), field_47073 = block(), field_47074 = block(), field_47075 = block(),
		field_47076 = block(), field_47077 = block(), field_47078 = block(), field_47079 = block(), field_46797 = block();

	private static class_4970 block() {
		return new class_4970(class_7701.UPDATE_1_21);
	}
}
