// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	private final String name;
	private final class_4048 dimensions;
	protected float eyeHeight;
	int id;
	private final String uuid = java.util.UUID.randomUUID().toString();
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);
	public class_243 rotation = new class_243(0, 0, 1);
	public int field_6012;
	public boolean field_6007;
	public boolean removed;
	public boolean spectator;
	public boolean sneaking;

	public class_1297(class_1937 world, String name, class_4048 dimensions) {
		this.world = world;
		this.name = name;
		this.dimensions = dimensions;
		this.eyeHeight = dimensions.height() * 0.85f;
	}

	public void method_5773() {
		field_6012++;
	}

	public int method_5628() {
		return id;
	}

	public String method_5845() {
		return uuid;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_243 method_19538() {
		return pos;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public double method_23320() {
		return pos.field_1351 + eyeHeight;
	}

	public class_243 method_33571() {
		return pos.method_1031(0, eyeHeight, 0);
	}

	public float method_17682() {
		return dimensions.height();
	}

	public class_238 getBoundingBox() {
		double half = dimensions.width() / 2.0;
		return new class_238(pos.method_1031(-half, 0, -half), pos.method_1031(half, dimensions.height(), half));
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	/**
	 * tickDelta is ignored and the field returned; Minecraft computes the vector from pitch and
	 * yaw.
	 */
	public class_243 method_5828(float tickDelta) {
		return rotation;
	}

	public float method_5739(class_1297 other) {
		return (float) pos.method_1020(other.pos).method_1033();
	}

	public boolean method_5805() {
		return !removed;
	}

	/**
	 * Any entity may be flagged here; Minecraft's base entity always says false.
	 */
	public boolean method_7325() {
		return spectator;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_31472() {
		removed = true;
	}
}
