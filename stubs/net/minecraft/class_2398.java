// Stand-in for Minecraft's ParticleTypes; a particle type is its name.
package net.minecraft;

public final class class_2398 {
	public static final String field_11251 = "smoke";
	public static final String field_11236 = "explosion";
}
