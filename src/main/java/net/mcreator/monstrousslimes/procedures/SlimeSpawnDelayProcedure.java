package net.mcreator.monstrousslimes.procedures;

import javax.annotation.Nullable;

import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives every slime that joins a level, magma cubes and fused slimes included, SPAWN_DELAY ticks
 * in spawn_fuse_delay, which SlimeFuseProcedure counts down before the slime may fuse.
 */
@Mod.EventBusSubscriber
public class SlimeSpawnDelayProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Slime)
			entity.getPersistentData().m_128347_("spawn_fuse_delay", MonstousSlimesConfigurationConfiguration.SPAWN_DELAY.get());
	}
}
