// Stand-in for Minecraft's ArrowEntity, with what the mod calls of its parents.
package net.minecraft;

import java.util.Comparator;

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

	@Override
	public void method_5773() {
		super.method_5773();
		class_243 from = method_19538();
		class_3965 ground = method_37908().method_17742(new class_3959(from, from.method_1019(method_18798()),
			class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));
		class_1309 hit = method_37908().method_8390(class_1309.class, new class_238(from, ground.pos()), e -> e != owner && e.method_5805())
			.stream().min(Comparator.comparingDouble(e -> e.method_5739(this))).orElse(null);
		if (hit != null) {
			method_7454(new class_3966(hit));
			return;
		}
		method_5814(ground.pos().field_1352, ground.pos().field_1351, ground.pos().field_1350);
		if (!ground.missed()) {
			method_24920(ground);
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
