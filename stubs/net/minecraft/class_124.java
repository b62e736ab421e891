// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1054, field_1061, field_1060, field_1080;

	/**
	 * Minecraft prints the formatting code here, not a color name.
	 */
	@Override
	public String toString() {
		return new String[] {"yellow", "red", "green", "gray"}[ordinal()];
	}
}
