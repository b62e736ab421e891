// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;
	public class_1799 mainHandStack;

	public class_1309(class_1937 world, String name, class_4048 dimensions) {
		super(world, name, dimensions);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	/**
	 * Ignores the hand, unlike Minecraft.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return mainHandStack;
	}
}
