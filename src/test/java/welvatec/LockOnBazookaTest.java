/*
 * Drives the mod's item and missile through the net.minecraft classes: newWorld gives each test a
 * server world and a player holding the item, spawn adds zombies, and use returns the first chat
 * message a right-click sent. Lock state is read as the TargetID int of a stack component.
 * Missiles move only as the world ticks, and outcomes are read from its event log.
 */
package welvatec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import welvatec.entity.LockOnBazookaEntity;

class LockOnBazookaTest {
	private static final String LOCKED = "Locked onto: Zombie (green)";
	private class_3218 world;
	private class_1657 player;
	private class_1799 stack;

	@BeforeAll
	static void loadMod() throws Exception {
		Launcher.load();
	}

	@BeforeEach
	void newWorld() {
		world = new class_3218();
		player = new class_1657(world, "Player");
		stack = player.mainHandStack = new class_1799(class_7923.field_41178.get(Launcher.id));
		// Spawned first, so the player is id 1 and zombies start at 2.
		world.method_8649(player);
	}

	private class_1309 spawn(double x, double y, double z) {
		class_1309 zombie = new class_1309(world, "Zombie", class_4048.method_18385(0.6f, 1.95f));
		zombie.method_5814(x, y, z);
		world.method_8649(zombie);
		return zombie;
	}

	/**
	 * Null when no message was sent, as after firing.
	 */
	private String use() {
		int sent = player.messages.size();
		player.useItem(class_1268.field_5808);
		return player.messages.size() > sent ? player.messages.get(sent).toString() : null;
	}

	/**
	 * -1 when no int TargetID is stored; throws if the component itself is absent.
	 */
	private int lockedId() {
		return stack.method_58694(class_9334.field_49628).method_57461().method_10550("TargetID").orElse(-1);
	}

	private LockOnBazookaEntity missile(class_1937 world, class_243 velocity, class_1309 target) {
		LockOnBazookaEntity missile = new LockOnBazookaEntity(world, 0, 100, 0);
		missile.method_18799(velocity);
		missile.setTarget(target);
		world.method_8649(missile);
		return missile;
	}

	private void tick(class_1937 world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	@Test
	void startRegistersItemMissileTabEntryAndRenderer() {
		assertEquals(1, stack.method_7909().maxCount);
		class_1299<?> type = class_7923.field_41177.get(Launcher.id);
		assertEquals(class_4048.method_18385(0.5f, 0.5f), type.dimensions);
		assertEquals(List.of(stack.method_7909()), ItemGroupEvents.buildEntries(class_7706.field_40202).items);
		assertInstanceOf(class_954.class, EntityRendererRegistry.create(type, new class_5617.class_5618()));
	}

	@Test
	void lockShowsInTooltipAndGlintUntilSneakClearsIt() {
		assertEquals("[Locks onto a target and fires a homing missile (gray), No target locked (red), "
			+ "Right-click: Lock/Fire (yellow), Shift + Right-click: Clear target (yellow)]", stack.getTooltip().toString());
		spawn(0, 0, 10);
		assertEquals(LOCKED, use());
		assertEquals(2, lockedId());
		assertEquals(LOCKED, stack.getTooltip().get(1).toString());
		assertTrue(stack.method_7909().method_7886(stack));
		player.sneaking = true;
		// Called directly with a client world: the lock clears but no message is sent.
		stack.method_7909().method_7836(new class_1937(true), player, class_1268.field_5808);
		assertEquals(1, player.messages.size());
		assertEquals(-1, lockedId());
		assertFalse(stack.method_7909().method_7886(stack));
		assertEquals("Target cleared (yellow)", use());
	}

	@Test
	void fireAimsMissileThatExplodesOnTarget() {
		class_1309 zombie = spawn(0, 0, 10);
		use();
		assertNull(use());
		LockOnBazookaEntity missile = (LockOnBazookaEntity) world.entities.get(2);
		assertSame(player, missile.owner);
		// Speed 1.5 along the line from (0, 1.62, 1) to (0, 0.975, 10), the middle of the
		// 1.95-high zombie.
		assertEquals("(0.00, 1.62, 1.00) (0.00, -0.11, 1.50)", missile.method_19538() + " " + missile.method_18798());
		assertEquals("sound entity.firework_rocket.launch at (0.00, 0.00, 0.00)", world.events.get(0));
		tick(world, 19);
		assertTrue(missile.removed);
		assertEquals(12, zombie.health);
		assertEquals("explosion of power 3.0 at " + missile.method_19538(), world.events.get(1));
		// Cooling after 19 ticks and free after 20, so firing set a 20-tick cooldown.
		assertTrue(player.method_7357().method_7904(stack));
		tick(world, 1);
		assertFalse(player.method_7357().method_7904(stack));
	}

	@Test
	void locksOnlyInsideConeAndRangeOnTheNearestLivingNonSpectator() {
		double in = Math.toRadians(44), out = Math.toRadians(46);
		// Rows are x, z and the expected lock: 10 away at 44 and 46 degrees off the facing
		// direction, then straight ahead at 32 and 33.
		double[][] cases = {{10 * Math.sin(in), 10 * Math.cos(in), 1}, {10 * Math.sin(out), 10 * Math.cos(out), 0}, {0, 32, 1}, {0, 33, 0}};
		for (double[] at : cases) {
			newWorld();
			// Near zombies stand at the eye height 1.62.
			spawn(at[0], at[1] > 30 ? 0 : 1.62, at[1]);
			assertEquals(at[2] == 1 ? LOCKED : null, use());
		}
		assertNull(stack.method_58694(class_9334.field_49628));
		spawn(0, 0, 5).health = 0;
		spawn(0, 0, 6).spectator = true;
		spawn(0, 0, 20);
		// The z 33 zombie from the last row stays as id 2, so these are ids 3 to 6, and 6 is the
		// one at z 10.
		spawn(0, 0, 10);
		use();
		assertEquals(6, lockedId());
		newWorld();
		spawn(4, 0, 5);
		spawn(0, 0, 10);
		// (4, 0, 5) is closer, yet id 3, straight ahead, is expected.
		use();
		assertEquals(3, lockedId());
	}

	@Test
	void lostTargetClearsLockAndFiresNothing() {
		spawn(0, 0, 10);
		use();
		class_1799 locked = stack;
		// After a reload, id 2 is another zombie.
		newWorld();
		class_1309 zombie = spawn(0, 0, 10);
		player.mainHandStack = stack = locked;
		assertEquals("Target lost (red)", use());
		use();
		zombie.health = 0;
		assertEquals("Target lost (red)", use());
		assertEquals(-1, lockedId());
		assertEquals(2, world.entities.size());
	}

	@Test
	void homingSteersTowardMovingTargetFor200TicksAtMost2() {
		// Its middle is at 99.025 + 0.975 = 100, level with the missile, so the first turn is
		// sideways only.
		class_1309 target = spawn(5, 99.025, 1);
		LockOnBazookaEntity missile = missile(world, new class_243(0, 0, 1), target);
		tick(world, 1);
		assertEquals("(0.10, 0.00, 1.00)", missile.method_18798().toString());
		target.method_5814(0, 99, 1000);
		// Never reached; this makes 199 ticks in all.
		tick(world, 198);
		assertEquals(2.0, missile.method_18798().method_1033(), 1e-9);
		target.method_5814(1000, 99, 400);
		tick(world, 1);
		class_243 last = missile.method_18798();
		assertTrue(last.field_1352 > 0.09);
		// Tick 201 leaves tick 200's velocity object in place, so steering has stopped.
		tick(world, 1);
		assertSame(last, missile.method_18798());
	}

	@Test
	void explodesOnGroundAndAfter400TicksButNeverOnClient() {
		// Falling 150 from y 100 reaches y 0 two-thirds along the step, at x 20.
		missile(world, new class_243(30, -150, 0), null);
		LockOnBazookaEntity idle = missile(world, new class_243(0, 0, 0), null);
		player.removed = true;
		tick(world, 401);
		assertEquals(List.of("explosion of power 3.0 at (20.00, 0.00, 0.00)", "explosion of power 3.0 at (0.00, 100.00, 0.00)"),
			world.events.stream().filter(e -> e.startsWith("explosion")).toList());
		// Age 401 means the idle missile still ticked on tick 401, so it had not exploded before.
		assertEquals(401, idle.field_6012);

		class_1937 client = new class_1937(true);
		missile(client, new class_243(0, 0, 0), null);
		tick(client, 401);
		// Three smoke particles a tick at (0, 100, 0) and no explosion on a client world.
		assertEquals(Collections.nCopies(3 * 401, "particle smoke at (0.00, 100.00, 0.00)"), client.events);
	}
}
