/*
 * Checks what the mod makes slimes and magma cubes do over server ticks in TestWorld's level. It
 * covers fusing with a partner in reach, size accumulation and its limit, eating slime balls or
 * magma cream, and jump boost. It also covers the landing crush of a monstrous slime, with its
 * sounds, particles, damage and screen shake, plus setting players on fire, the death message in
 * chat and the disable switch. Config values are static and shared by all tests, so enableMod
 * turns the mod back on after each one.
 */
package net.mcreator.monstrousslimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/** Monstrous Size is 18 and Spawn Delay 0, from the config file TestWorld writes. */
class SlimeFuseProcedureTest extends TestWorld {
	@AfterEach
	void enableMod() {
		MonstousSlimesConfigurationConfiguration.DISABLE_MOD.set(false);
	}

	Slime slime(int size, double x, double y) {
		// Everything sits at z 0; groups placed 50 or more blocks apart along x act as separate
		// cases in one test.
		return add(new Slime(level, size), x, y, 0);
	}

	MagmaCube magmaCube(int size, double x, double y) {
		return add(new MagmaCube(level, size), x, y, 0);
	}

	ItemEntity item(Item item, int count, double x) {
		return add(new ItemEntity(level, x, 0, 0, new ItemStack(item, count)), x, 0, 0);
	}

	/** A slime that may not fuse, to stand by. */
	<T extends Slime> T waiting(T slime) {
		// 1000 ticks is far beyond any test's tick count, so this slime never fuses and stays in
		// place to be checked.
		slime.getPersistentData().m_128347_("spawn_fuse_delay", 1000);
		return slime;
	}

	boolean shaken(LivingEntity entity) {
		return entity.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get());
	}

	@Test
	void twoSlimesInReachFuseIntoOneOfTheirAccumulatedSize() {
		Slime first = slime(2, 0, 0), second = slime(2, 1, 0);
		tick(1);
		assertEquals(1, slimes().size());
		// Two size-2 slimes give one of size 4; both originals are removed rather than one
		// growing.
		assertEquals(4, size(slimes().get(0)));
		assertTrue(first.isRemoved() && second.isRemoved());
		assertTrue(sounds().contains("block.honey_block.break"));
	}

	@Test
	void magmaCubesFuseWithEachOtherButNotWithSlimes() {
		magmaCube(2, 0, 0);
		magmaCube(2, 1, 0);
		Slime slime = slime(2, 50, 0);
		MagmaCube cube = magmaCube(2, 51, 0);
		tick(1);
		assertEquals(3, slimes().size());
		// The fused cube is a new entity, listed after the untouched slime and cube at 50 and 51,
		// which is why it is at index 2.
		assertInstanceOf(MagmaCube.class, slimes().get(2));
		assertEquals(4, size(slimes().get(2)));
		assertFalse(slime.isRemoved() || cube.isRemoved());
	}

	@Test
	void aSlimeOrMagmaCubeWithTwoPartnersInReachFusesWithOneOfThem() {
		slime(4, 0, 0);
		slime(2, 3.2, 0);
		slime(2, -3.2, 0);
		magmaCube(4, 50, 0);
		magmaCube(2, 53.2, 0);
		magmaCube(2, 46.8, 0);
		tick(1);
		// Each size-4 takes one size-2 partner, 4 + 2²/4 = 5, and the other size-2 stays alone,
		// giving 2, 2, 5, 5.
		assertEquals(List.of(2.0, 2.0, 5.0, 5.0), slimes().stream().map(TestWorld::size).sorted().toList());
	}

	@Test
	void accumulationAddsOnePlusTForASize0SlimeElseTSquaredOverSAndStopsAtTheSizeLimit() {
		slime(0, 0, 0);
		slime(0, 0.5, 0);
		slime(4, 100, 0);
		slime(2, 101, 0);
		slime(12, 200, 0);
		slime(12, 201, 0);
		slime(20, 300, 0);
		slime(0, 301, 0);
		tick(1);
		// Eight slimes end as six: the two size-0 slimes become one of size 2, and 4 with 2
		// becomes 5 (4 + 2²/4). The 12 and 12 stay apart, as do the 20 and the 0.
		assertEquals(List.of(0.0, 2.0, 5.0, 12.0, 12.0, 20.0), slimes().stream().map(TestWorld::size).sorted().toList());
	}

	@Test
	void aHurtSlimeOfSize1OrMoreEatsSlimeBallsAndAMagmaCubeMagmaCream() {
		Slime slime = slime(3, 0, 0);
		slime.m_21153_(5);
		ItemEntity balls = item(Items.f_42518_, 3, 0.5);
		MagmaCube cube = magmaCube(3, 50, 0);
		cube.m_21153_(5);
		ItemEntity cream = item(Items.f_42542_, 4, 50.5);
		ItemEntity ballsByTheCube = item(Items.f_42518_, 2, 49.5);
		slime(0, 100, 0);
		ItemEntity ballsByTheTiny = item(Items.f_42518_, 2, 100.2);
		tick(1);
		// Health 5 plus one per item eaten: 3 slime balls give 8 and 4 magma cream give 9. The
		// cube leaves slime balls alone, and the size-0 slime eats nothing.
		assertEquals(8, slime.m_21223_());
		assertEquals(9, cube.m_21223_());
		assertTrue(balls.isRemoved() && cream.isRemoved());
		assertFalse(ballsByTheCube.isRemoved() || ballsByTheTiny.isRemoved());
	}

	@Test
	void fromSize4SlimesAndMagmaCubesGetJumpBoostBySizeAndNoFallDistance() {
		List<Slime> slimes = List.of(slime(10, 0, 0), magmaCube(4, 50, 0), slime(3, 100, 0));
		slimes.forEach(slime -> slime.f_19789_ = 5);
		tick(1);
		// Size 10 gives amplifier 3 and size 4 gives 1, while size 3 gets no jump boost; all three
		// have their fall distance of 5 cleared.
		assertEquals(3, slimes.get(0).m_21124_(MobEffects.f_19603_).m_19564_());
		assertEquals(1, slimes.get(1).m_21124_(MobEffects.f_19603_).m_19564_());
		assertFalse(slimes.get(2).m_21023_(MobEffects.f_19603_));
		slimes.forEach(slime -> assertEquals(0, slime.f_19789_));
	}

	@Test
	void aLandingMonstrousSlimeSquishesCrushesSmallMobsInReachAndShakesNonSlimesAround() {
		// Size 18 is the configured monstrous size; starting at y 3, it lands on the third tick.
		slime(18, 0, 3);
		ServerPlayer near = player(GameType.SURVIVAL, 2, 0, 0);
		ServerPlayer far = player(GameType.SURVIVAL, 12, 0, 0);
		ServerPlayer falling = player(GameType.SURVIVAL, -8, 6, 0);
		Slime bystander = waiting(slime(1, -3, 0));
		// No sound during the first two ticks shows the crush waits for the landing.
		tick(2);
		assertTrue(sounds().isEmpty());
		tick(1);
		assertTrue(sounds().containsAll(List.of("entity.slime.squish", "block.rooted_dirt.fall")));
		assertFalse(level.particles.isEmpty());
		assertTrue(near.m_21223_() < 20 && shaken(near));
		assertTrue(far.m_21223_() == 20 && shaken(far));
		assertTrue(!falling.m_20096_() && shaken(falling));
		// The waiting bystander keeps its full 4 health and gets no shake, so other slimes are
		// spared.
		assertTrue(bystander.m_21223_() == 4 && !shaken(bystander));
	}

	@Test
	void aLandingMonstrousMagmaCubeSparesMagmaCubesButNotSlimes() {
		magmaCube(18, 0, 3);
		Slime slime = slime(1, 3, 0);
		MagmaCube cube = waiting(magmaCube(1, -3, 0));
		tick(3);
		assertTrue(sounds().containsAll(List.of("entity.magma_cube.squish", "block.nether_wood.fall")));
		assertFalse(level.particles.isEmpty());
		assertTrue(slime.m_21223_() < 4 && shaken(slime));
		// The waiting cube keeps its full 4 health and no shake, while the size-1 slime beside the
		// magma cube is hurt and shaken.
		assertTrue(cube.m_21223_() == 4 && !shaken(cube));
	}

	@Test
	void aBigMagmaCubeSetsASurvivalPlayerInReachOnFireButNotACreativeOne() {
		magmaCube(20, 0, 0);
		ServerPlayer survival = player(GameType.SURVIVAL, 2, 0, 0);
		ServerPlayer creative = player(GameType.CREATIVE, -2, 0, 0);
		tick(1);
		assertTrue(survival.getRemainingFireTicks() > 0);
		// Both players stand 2 blocks away; only game type differs.
		assertEquals(0, creative.getRemainingFireTicks());
	}

	@Test
	void aPlayerKilledByTheCrushGetsTheDeathMessageInTheChat() {
		slime(18, 0, 3);
		// At 1 health the crush kills the player, and the chat line uses the name Alex that
		// TestWorld gives every player.
		player(GameType.SURVIVAL, 2, 0, 0).m_21153_(1);
		tick(3);
		assertEquals(List.of("Alex was crushed by a monstrous slime"), server.chat);
	}

	@Test
	void withTheModDisabledSlimesDoNotFuse() {
		MonstousSlimesConfigurationConfiguration.DISABLE_MOD.set(true);
		List<Entity> slimes = List.of(slime(2, 0, 0), slime(2, 1, 0));
		tick(1);
		// The level still holds exactly the two slimes, in the order they were added, with no
		// fused one.
		assertEquals(slimes, level.entities);
	}
}
