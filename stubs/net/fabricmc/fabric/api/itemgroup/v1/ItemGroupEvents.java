// Stand-in for Fabric API's ItemGroupEvents; a tab's event is an instance of it.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, ItemGroupEvents> EVENTS = new HashMap<>();
	private final List<ModifyEntries> listeners = new ArrayList<>();

	public static ItemGroupEvents modifyEntriesEvent(class_5321<?> group) {
		return EVENTS.computeIfAbsent(group, key -> new ItemGroupEvents());
	}

	public void register(ModifyEntries listener) {
		listeners.add(listener);
	}

	/**
	 * Fabric has no such method; each call runs the listeners on a fresh list.
	 */
	public static FabricItemGroupEntries buildEntries(class_5321<?> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
