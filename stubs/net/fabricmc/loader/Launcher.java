// Stand-in for Fabric Loader and the game: loads the mod from fabric.mod.json; a player uses its item.
package net.fabricmc.loader;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Launcher {
	public static class_2960 id;

	public static void load() throws ReflectiveOperationException {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		id = class_2960.method_60655(mod.get("id").getAsString(), "welvatec");
		// Both sides run here; a Fabric dedicated server runs only main entrypoints.
		for (String side : new String[] {"main", "client"}) {
			// Only plain class names work here; Fabric also takes adapter objects and
			// Class::member references.
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) {
					main.onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
	}

	// Arguments: the zombie's x, y and z (default 0 0 10).
	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
		load();
		System.out.println("Combat tab: " + ItemGroupEvents.buildEntries(class_7706.field_40202).items);
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world, "Player");
		class_1799 stack = player.mainHandStack = new class_1799(class_7923.field_41178.get(id));
		class_1309 zombie = new class_1309(world, "Zombie", class_4048.method_18385(0.6f, 1.95f));
		String[] at = args.length == 3 ? args : new String[] {"0", "0", "10"};
		zombie.method_5814(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
		world.method_8649(player);
		world.method_8649(zombie);
		for (String click : new String[] {"right-click", "right-click", "sneak + right-click"}) {
			while (player.method_7357().method_7904(stack)) {
				world.tick();
			}
			System.out.println("> " + click);
			player.sneaking = click.startsWith("sneak");
			player.useItem(class_1268.field_5808);
			System.out.println("Tooltip: " + stack.getTooltip() + ", glint: " + stack.method_7909().method_7886(stack));
			while (world.entities.size() > 2) {
				world.tick();
				world.entities.stream().skip(2).forEach(missile -> System.out.println("missile at " + missile.method_19538()));
			}
		}
		System.out.println("Missile renderer: " + EntityRendererRegistry.create(class_7923.field_41177.get(id), new class_5617.class_5618()).getClass().getSimpleName());
	}
}
