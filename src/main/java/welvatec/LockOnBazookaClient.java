/*
 * Client-only setup: binds the missile entity type to a renderer built by class_954's constructor,
 * then logs that the client initializer ran.
 */
package welvatec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_954;

@Environment(EnvType.CLIENT)
public class LockOnBazookaClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		// set rendering entity for my Entity Type
		EntityRendererRegistry.register(LockOnBazooka.LockOnBazooka_ENTITY_TYPE, class_954::new);

		LockOnBazooka.LOGGER.info("Lock On Bazooka Mod Client Initializer loaded.");
	}
}
