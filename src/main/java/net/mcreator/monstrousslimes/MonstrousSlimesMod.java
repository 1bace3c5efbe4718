/*
 * Mod entry point. Constructing it registers the mob effect registry on the mod bus, registers the
 * common config under monstrous_slimes-common.toml, and registers this instance on the Forge bus.
 * That last step lets runServerWork take the server tick events. SERVER_WORK is static state
 * shared by queueServerWork and runServerWork: at the END phase of each server tick, every entry
 * is decremented, and those at zero or below are removed and then run.
 */
package net.mcreator.monstrousslimes;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("monstrous_slimes")
public class MonstrousSlimesMod {
	/** Queued work with the server ticks left before it runs. */
	private static final List<Map.Entry<Runnable, Integer>> SERVER_WORK = new ArrayList<>();

	public MonstrousSlimesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MonstrousSlimesModMobEffects.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MonstousSlimesConfigurationConfiguration.SPEC, "monstrous_slimes-common.toml");
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Runs the action at the end of the tick-th server tick from now. */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is kept as given; 0 or a negative count runs at the end of the next server
		// tick, the same as 1.
		SERVER_WORK.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void runServerWork(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements an entry once, not once per
		// phase.
		if (event.phase != TickEvent.Phase.END)
			return;
		List<Map.Entry<Runnable, Integer>> due = new ArrayList<>();
		for (Map.Entry<Runnable, Integer> work : SERVER_WORK) {
			// With tick 2, the first tick's end leaves 1 and the second tick's end leaves 0, so
			// the action runs then.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				due.add(work);
		}
		// Due entries leave the list before any action runs, so an action that queues new work
		// adds it safely to SERVER_WORK; that work is first counted at the next tick.
		SERVER_WORK.removeAll(due);
		due.forEach(work -> work.getKey().run());
	}
}
