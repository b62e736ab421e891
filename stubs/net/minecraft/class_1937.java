// Stand-in for Minecraft's World: its entities and the events it prints and keeps.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	private int nextId = 1;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	/**
	 * Ids start at 1 per world here; Minecraft takes them from one counter for all entities.
	 */
	public boolean method_8649(class_1297 entity) {
		entity.id = nextId++;
		return entities.add(entity);
	}

	public class_1297 method_8469(int id) {
		return entities.stream().filter(entity -> entity.id == id).findFirst().orElse(null);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(entity -> !entity.removed && type.isInstance(entity) && entity.getBoundingBox().intersects(box))
			.map(type::cast).filter(predicate).toList();
	}

	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.removed) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.removed);
	}

	public void method_8466(String particle, boolean force, boolean canSpawnIfFar, double x, double y, double z, double dx, double dy, double dz) {
		log("particle " + particle + " at " + new class_243(x, y, z));
	}

	/**
	 * Only logs here; a Minecraft explosion also damages entities and can break blocks.
	 */
	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		log("explosion of power " + power + " at " + new class_243(x, y, z));
	}

	public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		log("sound " + sound + " at " + new class_243(x, y, z));
	}

	protected void log(String event) {
		events.add(event);
		System.out.println(event);
	}

	public enum class_7867 {
		field_40891
	}
}
