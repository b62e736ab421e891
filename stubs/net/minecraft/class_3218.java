// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	/**
	 * Minecraft returns how many players were sent the particles.
	 */
	public int method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		log(count + " particles " + particle + " at " + new class_243(x, y, z));
		return count;
	}
}
