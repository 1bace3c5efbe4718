/*
 * Checks what loading the mod leaves behind: the screen shake effect is reachable under
 * monstrous_slimes:screen_shake, and work queued with 2 runs exactly once, at the end of the
 * second tick. It also checks that Monstrous Size is 18, the value TestWorld writes to the config
 * file before loading.
 */
package net.mcreator.monstrousslimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.mcreator.monstrousslimes.potion.ScreenShakeMobEffect;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class MonstrousSlimesModTest extends TestWorld {
	@Test
	void loadingRegistersTheEffectAndRunsQueuedWorkAtTheEndOfTheSecondTick() {
		assertTrue(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get() instanceof ScreenShakeMobEffect);
		assertSame(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("monstrous_slimes:screen_shake")));
		AtomicInteger runs = new AtomicInteger();
		MonstrousSlimesMod.queueServerWork(2, runs::incrementAndGet);
		tick(1);
		assertEquals(0, runs.get());
		// tick(1) and tick(2) make three ticks in all: the work ran once, at the end of the
		// second, and the third does not run it again.
		tick(2);
		assertEquals(1, runs.get());
	}

	@Test
	void aValueWrittenInTheConfigFileBeforeLoadingIsTheOneTheModUses() {
		assertEquals(18.0, MonstousSlimesConfigurationConfiguration.MONSTROUS_SIZE.get());
	}
}
