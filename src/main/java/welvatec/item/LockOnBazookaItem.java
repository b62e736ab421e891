/*
 * A launcher item whose use action alternates between locking a target and firing at it. With no
 * lock, a server-side use picks a target, first by ray and then by a 45-degree view cone, and
 * stores its entity id, name and UUID in the stack's custom data. With a lock, use checks that the
 * stored entity is still valid and matches the stored UUID. If it does, use spawns a homing
 * missile and starts a 20-tick cooldown; if not, it drops the lock. Sneaking clears the lock
 * instead, and the stored id also drives the glint check and the tooltip.
 */
package welvatec.item;

import java.util.List;
import java.util.function.Consumer;

import welvatec.entity.LockOnBazookaEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LockOnBazookaItem extends class_1792 {
	private static final String TARGET_ID_KEY = "TargetID";
	private static final String TARGET_NAME_KEY = "TargetName";
	private static final String TARGET_UUID_KEY = "TargetUUID";
	/**
	 * Serves both as the length of the lock-on ray and as the maximum shooter-to-target distance
	 * in isValidTarget.
	 */
	private static final double LOCK_RANGE = 32.0;
	private static final int COOLDOWN_TICKS = 20; // 1 second cooldown

	public LockOnBazookaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// The sneak branch clears the stored data on both sides, but only the server sends the
		// message.
		if (user.method_5715()) {
			// Shift-click to clear lock
			this.clearTarget(stack);
			if (!world.field_9236) {
				user.method_7353(class_2561.method_43470("Target cleared").method_27692(class_124.field_1054), true);
			}
			return class_1269.field_5812;
		}

		if (!world.field_9236) {
			// A value of -1 means no lock is stored.
			int currentTargetId = this.getTargetId(stack);
			
			// If we have a target, fire at it
			if (currentTargetId != -1) {
				// The entity is looked up by its stored numeric id in the current world. The UUID
				// comparison below catches an id that now resolves to some other living entity.
				class_1297 target = world.method_8469(currentTargetId);
				// A missing, other or non-living entity, or one that fails isValidTarget (dead,
				// spectator, beyond 32 blocks), drops the lock without firing.
				if (target instanceof class_1309 livingTarget && this.isValidTarget(user, livingTarget) && livingTarget.method_5845()
						.equals(stack.method_58694(class_9334.field_49628).method_57461().method_10558(TARGET_UUID_KEY).orElse(null))) {
					this.fireBazooka(world, user, livingTarget, stack);
					// The cooldown starts only after a shot. A lost lock or a new acquisition sets
					// none.
					user.method_7357().method_62835(stack, COOLDOWN_TICKS);
					return class_1269.field_5812;
				} else {
					// Target is invalid, clear it
					this.clearTarget(stack);
					user.method_7353(class_2561.method_43470("Target lost").method_27692(class_124.field_1061), true);
				}
			} else {
				// No target, try to acquire one
				class_1309 newTarget = this.findNearestTarget(world, user);
				if (newTarget != null) {
					// Acquiring a lock does not fire; the next use fires.
					this.setTarget(stack, newTarget);
					user.method_7353(class_2561.method_43470("Locked onto: " + newTarget.method_5477().getString()).method_27692(class_124.field_1060), true);
					return class_1269.field_5812;
				}
			}
		}

		// If no target is found, nothing is stored and no message is shown.
		return class_1269.field_5812;
	}

	/**
	 * Places the missile one block along the look vector from the shooter's eyes, replacing the
	 * position set by the constructor. Its initial velocity is 1.5 toward the target's mid-height,
	 * measured from that spawn point. For example, a target due east at the same height gets
	 * (1.5,0,0).
	 */
	private void fireBazooka(class_1937 world, class_1657 shooter, class_1309 target, class_1799 stack) {
		LockOnBazookaEntity projectile = new LockOnBazookaEntity(world, shooter);
		projectile.setTarget(target);
		
		// Position in front of the shooter
		class_243 shooterEye = shooter.method_33571();
		class_243 lookDirection = shooter.method_5828(1.0f);
		projectile.method_5814(
			shooterEye.field_1352 + lookDirection.field_1352,
			shooterEye.field_1351 + lookDirection.field_1351,
			shooterEye.field_1350 + lookDirection.field_1350
		);
		
		// Initial velocity towards target
		class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
		class_243 direction = targetPos.method_1020(projectile.method_19538()).method_1029();
		projectile.method_18799(direction.method_1021(1.5));
		
		// The missile is added to the world only after its target, position and velocity are set.
		world.method_8649(projectile);
		
		// Sound effect
		world.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(),
            class_3417.field_14702, class_3419.field_15248, 1.0f, 0.8f);
	}

	/**
	 * Works in two stages: a direct raycast hit wins outright, and otherwise the nearest valid
	 * entity inside a 45-degree cone is chosen. Returns null when neither stage finds one.
	 */
	private class_1309 findNearestTarget(class_1937 world, class_1657 player) {
		class_243 playerEye = player.method_33571();
		class_243 lookDirection = player.method_5828(1.0f);
		class_243 endPos = playerEye.method_1019(lookDirection.method_1021(LOCK_RANGE));

		// Raycast to see what's directly in line of sight
		if ((Object) class_1675.method_18075(player, playerEye, endPos, new class_238(playerEye, endPos),
			entity -> true, LOCK_RANGE * LOCK_RANGE) instanceof class_3966 entityHit
				&& entityHit.method_17782() instanceof class_1309 target && isValidTarget(player, target)) {
			return target;
		}

		// Get entities in the area
		class_238 searchBox = new class_238(playerEye, endPos).method_1014(8.0);
		List<class_1309> entities = world.method_8390(class_1309.class, searchBox,
			entity -> isValidTarget(player, entity));

		// Find nearest entity in view cone
		class_1309 nearest = null;
		double nearestDistance = Double.MAX_VALUE;

		for (class_1309 entity : entities) {
			// Check if entity is in view cone
			class_243 toEntity = entity.method_19538().method_1020(playerEye).method_1029();
			// The dot product of two unit vectors is the cosine of the angle between them. Against
			// cos 45° ≈ 0.707, an entity 60° off the look direction (0.5) is skipped. The
			// direction runs from the eyes to the entity's base position.
			double dot = toEntity.method_1026(lookDirection);
			
			if (dot > Math.cos(Math.toRadians(45))) { // 45 degree cone
				// Among entities inside the cone, the one nearest the player wins; the angle does
				// not matter.
				double distance = player.method_5739(entity);
				if (distance < nearestDistance) {
					nearest = entity;
					nearestDistance = distance;
				}
			}
		}

		return nearest;
	}

	/**
	 * Rejects the shooter itself, dead entities, spectators, and anything farther than 32 blocks
	 * from the shooter.
	 */
	private boolean isValidTarget(class_1657 shooter, class_1309 target) {
		return target != shooter && 
			   target.method_5805() && 
			   !target.method_7325() && 
			   shooter.method_5739(target) <= LOCK_RANGE;
	}

	/**
	 * Returns -1 when the stack has no custom data, the key is absent, or the value cannot be read
	 * as an int.
	 */
	private int getTargetId(class_1799 stack) {
		class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
		if (nbtComponent != null) {
			class_2487 nbt = nbtComponent.method_57461();
			if (nbt.method_10545(TARGET_ID_KEY)) {
				// Use orElse to handle the Optional return type
				return nbt.method_10550(TARGET_ID_KEY).orElse(-1);
			}
		}
		return -1;
	}

	private void setTarget(class_1799 stack, class_1309 target) {
		// Other custom-data keys are kept; only the target keys are written.
		class_2487 nbt = new class_2487();
		class_9279 existing = stack.method_58694(class_9334.field_49628);
		if (existing != null) {
			nbt = existing.method_57461();
		}
		
		// The UUID is stored as a string so that the fire check can compare it with the target's
		// string UUID.
		nbt.method_10569(TARGET_ID_KEY, target.method_5628());
		nbt.method_10582(TARGET_NAME_KEY, target.method_5477().getString());
		nbt.method_10582(TARGET_UUID_KEY, target.method_5845());
		
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	/**
	 * Does nothing when the stack has no custom data. Otherwise it removes only the three target
	 * keys and puts the rest back as a new component.
	 */
	private void clearTarget(class_1799 stack) {
		class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
		if (nbtComponent != null) {
			class_2487 nbt = nbtComponent.method_57461();
			nbt.method_10551(TARGET_ID_KEY);
			nbt.method_10551(TARGET_NAME_KEY);
			nbt.method_10551(TARGET_UUID_KEY);
			stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		}
	}

	/**
	 * Returns true whenever a target id is stored on the stack.
	 */
	@Override
	public boolean method_7886(class_1799 stack) {
		return getTargetId(stack) != -1;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43471("item.lock-on-bazooka-6unxw2kp.welvatec.tooltip")
			.method_27692(class_124.field_1080));
		
		int targetId = this.getTargetId(stack);
		if (targetId != -1) {
			// Try to get target name
			class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
			if (nbtComponent != null) {
				class_2487 nbt = nbtComponent.method_57461();
				if (nbt.method_10545(TARGET_NAME_KEY)) {
					// Use orElse to handle the Optional return type
					String targetName = nbt.method_10558(TARGET_NAME_KEY).orElse("Unknown");
					textConsumer.accept(class_2561.method_43470("Locked onto: " + targetName).method_27692(class_124.field_1060));
				}
			}
		} else {
			textConsumer.accept(class_2561.method_43470("No target locked").method_27692(class_124.field_1061));
		}
		
		textConsumer.accept(class_2561.method_43470("Right-click: Lock/Fire").method_27692(class_124.field_1054));
		textConsumer.accept(class_2561.method_43470("Shift + Right-click: Clear target").method_27692(class_124.field_1054));
	}
}
