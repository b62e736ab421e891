// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_2561> messages = new ArrayList<>();
	private final class_1796 cooldowns = new class_1796();

	public class_1657(class_1937 world, String name) {
		super(world, name, class_4048.method_18385(0.6f, 1.8f));
		eyeHeight = 1.62f;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
		System.out.println("[message] " + message);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.tick();
	}

	public class_1269 useItem(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		// Minecraft checks the cooldown in its interaction manager instead.
		return cooldowns.method_7904(stack) ? class_1269.field_5811 : stack.method_7909().method_7836(method_37908(), this, hand);
	}
}
