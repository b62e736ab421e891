// Stand-in for Minecraft's Registry: entries by id, one entry an id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		if (registry.entries.putIfAbsent(key.value(), entry) != null) {
			throw new IllegalStateException("Already registered: " + key.value());
		}
		return entry;
	}

	public T get(class_2960 id) {
		return entries.get(id);
	}
}
