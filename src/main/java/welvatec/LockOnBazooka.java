/*
 * Registers the mod's missile entity type and its launcher item, and adds the item to a creative
 * item group. The entity type is built and registered by a static initializer when the class
 * loads. The item is created and registered only in onInitialize, so LockOnBazooka_ITEM stays null
 * until the loader calls it. Both keys use the same "welvatec" path under MOD_ID, but they live in
 * separate registries, so they do not clash.
 */
package welvatec;

import java.util.function.Function;

import welvatec.entity.LockOnBazookaEntity;
import welvatec.item.LockOnBazookaItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LockOnBazooka implements ModInitializer {
	public static final String MOD_ID = "lock-on-bazooka-6unxw2kp";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Initialize Item
	public static class_1792 LockOnBazooka_ITEM;
	
	// Initialize Entity
	public static final class_5321<class_1299<?>> LockOnBazooka_ENTITY_TYPE_KEY = 
		class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "welvatec"));
	/**
	 * The builder gets the same key the type is registered under, a 0.5 by 0.5 hitbox, a 10-block
	 * tracking range and a 10-tick tracked update rate.
	 */
	public static final class_1299<LockOnBazookaEntity> LockOnBazooka_ENTITY_TYPE = class_2378.method_39197(
		class_7923.field_41177,
		LockOnBazooka_ENTITY_TYPE_KEY,
		FabricEntityTypeBuilder.<LockOnBazookaEntity>create(class_1311.field_17715, LockOnBazookaEntity::new)
			.dimensions(class_4048.method_18385(0.5f, 0.5f))
			.trackRangeBlocks(10)
			.trackedUpdateRate(10)
			.build(LockOnBazooka_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Lock On Bazooka Mod!");
		
		class_5321<class_1792> lockOnBazookaKey = class_5321.method_29179(class_7924.field_41197, 
			class_2960.method_60655(MOD_ID, "welvatec"));
		// A maximum stack count of 1 is set twice: once on the settings passed in, and again
		// inside the factory on the settings registerItem hands it.
		LockOnBazooka_ITEM = registerItem(lockOnBazookaKey, 
			settings -> new LockOnBazookaItem(settings.method_7889(1)), 
			new class_1792.class_1793().method_63686(lockOnBazookaKey).method_7889(1));
		
		// The listener runs when the group's entries are built, which is after the item field is
		// assigned just above.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((FabricItemGroupEntries entries) -> {
			entries.method_45421(LockOnBazooka_ITEM);
		});
	}

	/**
	 * Writes the key into the settings before the factory sees them, then registers the built item
	 * under that same key and returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, 
			Function<class_1792.class_1793, T> factory, 
			class_1792.class_1793 settings) {
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
