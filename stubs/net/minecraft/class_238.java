// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
	private final class_243 min;
	private final class_243 max;

	public class_238(class_243 a, class_243 b) {
		min = new class_243(Math.min(a.field_1352, b.field_1352), Math.min(a.field_1351, b.field_1351), Math.min(a.field_1350, b.field_1350));
		max = new class_243(Math.max(a.field_1352, b.field_1352), Math.max(a.field_1351, b.field_1351), Math.max(a.field_1350, b.field_1350));
	}

	public class_238 method_1014(double amount) {
		return new class_238(min.method_1031(-amount, -amount, -amount), max.method_1031(amount, amount, amount));
	}

	/**
	 * Touching boxes count as intersecting here; Minecraft compares strictly, so they do not.
	 */
	public boolean intersects(class_238 other) {
		for (int axis = 0; axis < 3; axis++) {
			if (min.get(axis) > other.max.get(axis) || max.get(axis) < other.min.get(axis)) {
				return false;
			}
		}
		return true;
	}

	// Squared distance from a to where the segment a-b enters this box; infinity on a miss.
	double raycast(class_243 a, class_243 b) {
		class_243 step = b.method_1020(a);
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			double near = (min.get(axis) - a.get(axis)) / step.get(axis);
			double far = (max.get(axis) - a.get(axis)) / step.get(axis);
			enter = Math.max(enter, Math.min(near, far));
			exit = Math.min(exit, Math.max(near, far));
		}
		return enter <= exit ? enter * enter * step.method_1026(step) : Double.POSITIVE_INFINITY;
	}
}
