/*
 * A projectile with 8.0 base damage that steers each tick toward an optional living target and
 * leaves a particle trail on the client. It explodes when it hits an entity or a block, or once
 * its age passes 400 ticks. Homing happens only after setTarget is called; without it the missile
 * flies unguided. Every explosion goes through explode, which acts only on the server side and
 * ends by removing the entity.
 */
package welvatec.entity;

import welvatec.LockOnBazooka;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class LockOnBazookaEntity extends class_1667 {
	
	/**
	 * Null means no homing. It is set only through setTarget.
	 */
	private class_1309 target;
	/**
	 * Counts the ticks spent steering. Once it reaches 200, steering stops and the missile keeps
	 * its last velocity.
	 */
	private int homingTicks = 0;
	private static final int MAX_HOMING_TICKS = 200; // Track for 10 seconds
	private static final double HOMING_STRENGTH = 0.1;
	private static final double MAX_SPEED = 2.0;

	public LockOnBazookaEntity(class_1299<? extends class_1667> entityType, class_1937 world) {
		super(entityType, world);
		method_7438(8.0); // High damage missile
	}

	public LockOnBazookaEntity(class_1937 world, class_1309 owner) {
		super(LockOnBazooka.LockOnBazooka_ENTITY_TYPE, world);
		method_7432(owner);
		method_7438(8.0);
		// Spawns at the owner's position, at eye height minus 0.1.
		this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
	}

	public LockOnBazookaEntity(class_1937 world, double x, double y, double z) {
		super(LockOnBazooka.LockOnBazooka_ENTITY_TYPE, world);
		method_7438(8.0);
		this.method_5814(x, y, z);
	}

	public void setTarget(class_1309 target) {
		this.target = target;
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Homing behavior
		if (target != null && target.method_5805() && homingTicks < MAX_HOMING_TICKS) {
			// Each steering tick adds a 0.1-length vector pointing at the target's mid-height to
			// the current velocity. For example, a velocity of (1.5,0,0) with the target straight
			// above becomes (1.5,0.1,0), length about 1.503, which is under the 2.0 cap.
			homingTicks++;
			
			// Get current velocity
			class_243 currentVelocity = this.method_18798();
			
			// Calculate direction to target
			class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
			class_243 currentPos = this.method_19538();
			class_243 toTarget = targetPos.method_1020(currentPos).method_1029();
			
			// Steer towards target direction
			class_243 newVelocity = currentVelocity.method_1019(
				toTarget.method_1021(HOMING_STRENGTH)
			);
			
			// Cap speed
			if (newVelocity.method_1033() > MAX_SPEED) {
				// Rescales to length 2.0 while keeping the direction, so repeated pulls cannot
				// build speed past the cap.
				newVelocity = newVelocity.method_1029().method_1021(MAX_SPEED);
			}
			
			this.method_18799(newVelocity);
			this.field_6007 = true;
		}

		// Particle trail for client
		if (this.method_37908().field_9236) {
			class_243 velocity = this.method_18798();
			// Places three particles stepping back along the velocity: the current position at
			// i=0, then offsets of 0.1 and 0.2 times the velocity behind it.
			for (int i = 0; i < 3; i++) {
				this.method_37908().method_8466(
					class_2398.field_11251,
					false,
					true,
					this.method_23317() - velocity.field_1352 * i * 0.1,
					this.method_23318() - velocity.field_1351 * i * 0.1,
					this.method_23321() - velocity.field_1350 * i * 0.1,
					0, 0, 0
				);
			}
		}

		// Self-destruct after traveling too long
		if (this.field_6012 > 400) { // 20 second max flight time
			// On the client, explode does nothing, so the client copy waits for the server to
			// remove the entity.
			this.explode();
		}
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		// The parent's hit handling runs first, then the missile explodes.
		this.explode();
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);
		this.explode();
	}

	/**
	 * Creates a power 3.0 explosion at the missile's position, with the missile passed as the
	 * source entity. It then sends two particle bursts (8 with spread 0.5, and 20 with spread 1.0)
	 * and removes the entity.
	 */
	private void explode() {
		class_1937 world = this.method_37908();
		if (!world.field_9236) {
			// Create explosion
			world.method_8437(
				this,
				this.method_23317(),
				this.method_23318(),
				this.method_23321(),
				3.0f, // Explosion power
				class_1937.class_7867.field_40891
			);
			
			// Particle effects
			if (world instanceof class_3218 serverWorld) {
				serverWorld.method_65096(
					class_2398.field_11236,
					this.method_23317(),
					this.method_23318(),
					this.method_23321(),
					8,
					0.5, 0.5, 0.5,
					0.1
				);
				
				serverWorld.method_65096(
					class_2398.field_11251,
					this.method_23317(),
					this.method_23318(),
					this.method_23321(),
					20,
					1.0, 1.0, 1.0,
					0.05
				);
			}
			
			// Removal happens only on the server branch, after the explosion and the particles.
			this.method_31472();
		}
	}
}
