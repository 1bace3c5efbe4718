/*
 * Client-side handler that jitters the field of view while the viewed entity has the screen shake
 * effect. On each FOV computation it stores the event, checks for a level and a camera entity, and
 * then adds a random offset whose range scales with the effect's amplifier.
 */
package net.mcreator.monstrousslimes.procedures;

import javax.annotation.Nullable;

import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class FovProcedure {
	/**
	 * Latest FOV event; setFOV writes into whichever event was stored last.
	 */
	private static ViewportEvent.ComputeFov _provider = null;
	private static void setFOV(double FOV) {
		_provider.setFOV(FOV);
	}

	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeFov event) {
		_provider = event;
		ClientLevel world = Minecraft.m_91087_().f_91073_;
		Entity entity = _provider.getCamera().m_90592_();
		if (world != null && entity != null) {
			entity.m_20318_((float) _provider.getPartialTick());
			// Passes the event's current FOV so that the offset is added to it rather than
			// replacing it.
			execute(_provider, entity, _provider.getFOV());
		}
	}
	public static void execute(Entity entity, double FOV) {
		// Has no event of its own, so it writes through the stored _provider.
		execute(null, entity, FOV);
	}

	private static void execute(@Nullable Event event, Entity entity, double FOV) {
		if (entity == null)
			return;
		// With the effect active, the FOV moves by a random amount between -amplifier*0.02 and
		// +amplifier*0.02. For example, amplifier 10 gives up to ±0.2, while amplifier 0 leaves
		// the FOV unchanged.
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()))
			setFOV(FOV + Mth.m_216263_(RandomSource.m_216327_(),
					(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
							? _livEnt1.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
							: 0)
					* 0.02 * -1,
					(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
							? _livEnt4.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
							: 0)
					* 0.02));
	}
}
