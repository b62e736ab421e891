// Stand-in for Minecraft's SoundEvents; a sound is its id.
package net.minecraft;

public final class class_3417 {
	public static final String field_14702 = "entity.firework_rocket.launch";
}
