// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed by item, unlike Minecraft's cooldown groups.
 */
public class class_1796 {
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public void method_62835(class_1799 stack, int ticks) {
		ticksLeft.put(stack.method_7909(), ticks);
	}

	public boolean method_7904(class_1799 stack) {
		return ticksLeft.containsKey(stack.method_7909());
	}

	void tick() {
		ticksLeft.replaceAll((item, ticks) -> ticks - 1);
		ticksLeft.values().removeIf(ticks -> ticks <= 0);
	}
}
