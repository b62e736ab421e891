// Stand-in for Minecraft's ItemStack: its item and its components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	/**
	 * Only the appended lines; Minecraft's tooltip starts with the stack's name.
	 */
	public List<class_2561> getTooltip() {
		List<class_2561> lines = new ArrayList<>();
		item.method_67187(this, null, null, lines::add, null);
		return lines;
	}
}
