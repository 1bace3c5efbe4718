/*
 * Checks that slimes summoned by console command wait SPAWN_DELAY ticks before they may fuse. With
 * a delay of 5, two size-2 slimes a block apart are still two after four ticks and one of size 4
 * after the fifth. restoreDelay puts back the 0 from TestWorld's config file, since the value is
 * shared by all tests.
 */
package net.mcreator.monstrousslimes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

class SlimeSpawnDelayProcedureTest extends TestWorld {
	@AfterEach
	void restoreDelay() {
		MonstousSlimesConfigurationConfiguration.SPAWN_DELAY.set(0.0);
	}

	@Test
	void summonedSlimesFuseOnlyOnceTheSpawnDelayHasRun() {
		MonstousSlimesConfigurationConfiguration.SPAWN_DELAY.set(5.0);
		// A console whose output is dropped; its position 0 0 0 only matters for ~ coordinates.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server", Component.literal("Server"), server, null);
		server.m_129892_().m_230957_(console, "summon slime 0 0 0 {Size:2}");
		server.m_129892_().m_230957_(console, "summon slime 1 0 0 {Size:2}");
		tick(4);
		assertEquals(2, slimes().size());
		tick(1);
		assertEquals(1, slimes().size());
		assertEquals(4, size(slimes().get(0)));
	}
}
