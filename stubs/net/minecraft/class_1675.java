// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public final class class_1675 {
	public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
		// Unlike Minecraft, the returned hit holds no hit position.
		return entity.method_37908().method_8390(class_1297.class, box, other -> other != entity && predicate.test(other) && other.getBoundingBox().raycast(min, max) < maxDistance)
			.stream().min(Comparator.comparingDouble(other -> other.getBoundingBox().raycast(min, max))).map(class_3966::new).orElse(null);
	}
}
