// Stand-in for Minecraft's ArrowEntity, with what the mod calls of its parents.
package net.minecraft;

public class class_1667 extends class_1297 {
	public class_1297 owner;
	private double damage = 2.0;

	public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
		super(world, "Arrow", type.dimensions);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}

	/**
	 * Moves straight with no gravity or drag, unlike Minecraft's arrows; only the plane y = 0
	 * counts as ground.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
		class_243 from = method_19538(), step = method_18798();
		// The step ends where it meets the ground at y = 0.
		double fraction = from.field_1351 + step.field_1351 < 0 ? from.field_1351 / -step.field_1351 : 1;
		class_243 to = from.method_1019(step.method_1021(fraction));
		class_3966 hit = class_1675.method_18075(this, from, to, new class_238(from, to),
			e -> e != owner && e instanceof class_1309 && e.method_5805(), Double.MAX_VALUE);
		if (hit != null) {
			method_7454(hit);
			return;
		}
		method_5814(to.field_1352, to.field_1351, to.field_1350);
		if (fraction < 1) {
			method_24920(new class_3965(to));
		}
	}

	protected void method_7454(class_3966 hitResult) {
		if (hitResult.method_17782() instanceof class_1309 living) {
			living.health -= damage;
		}
	}

	protected void method_24920(class_3965 hitResult) {
	}
}
