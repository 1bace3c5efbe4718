/*
 * Client-side handler that shakes the camera while the viewed entity has the screen shake effect.
 * Each time camera angles are computed, it stores the event, checks that a level and a camera
 * entity exist, and then adds a random offset to yaw, pitch and roll. Each offset's range grows
 * with the effect's amplifier.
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
public class CameraAnglesProcedure {
	/**
	 * Holds the latest camera-angles event, because setAngles writes through this field rather
	 * than through a parameter.
	 */
	private static ViewportEvent.ComputeCameraAngles _provider = null;
	private static void setAngles(float yaw, float pitch, float roll) {
		_provider.setYaw(yaw);
		_provider.setPitch(pitch);
		_provider.setRoll(roll);
	}

	@SubscribeEvent
	public static void computeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		// Stored before anything else, because setAngles further down reads this field.
		_provider = event;
		ClientLevel world = Minecraft.m_91087_().f_91073_;
		Entity entity = _provider.getCamera().m_90592_();
		// Skips work when no level is loaded or the camera has no entity, which leaves the angles
		// unchanged.
		if (world != null && entity != null) {
			entity.m_20318_((float) _provider.getPartialTick());
			// The current angles are passed in pitch, roll, yaw order to match the execute
			// signature.
			execute(_provider, entity, _provider.getPitch(), _provider.getRoll(), _provider.getYaw());
		}
	}
	/**
	 * This entry point passes no event but still writes through _provider, so it is only valid
	 * after computeCameraAngles has run at least once.
	 */
	public static void execute(Entity entity, double pitch, double roll, double yaw) {
		execute(null, entity, pitch, roll, yaw);
	}

	private static void execute(@Nullable Event event, Entity entity, double pitch, double roll, double yaw) {
		if (entity == null)
			return;
		// Angles are only overwritten while the effect is active. The inner checks repeat this
		// test, so they always take the amplifier branch. Each axis gets a random value between
		// -amplifier*k and +amplifier*k, with k = 0.03 for yaw and pitch and k = 0.1 for roll. For
		// example, amplifier 5 gives yaw within ±0.15 and roll within ±0.5, while amplifier 0
		// gives zero-width ranges and therefore no shake.
		if (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()))
			setAngles((float) (yaw + Mth.m_216263_(RandomSource.m_216327_(),
					(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
							? _livEnt5.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
							: 0)
					* 0.03 * -1,
					(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
							? _livEnt8.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
							: 0)
					* 0.03)),
					(float) (pitch + Mth.m_216263_(RandomSource.m_216327_(),
							(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
									? _livEnt15.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
									: 0)
							* 0.03 * -1,
							(entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
									? _livEnt18.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
									: 0)
							* 0.03)),
							(float) (roll + Mth.m_216263_(RandomSource.m_216327_(),
									(entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
											? _livEnt25.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
											: 0)
									* 0.1 * -1,
									(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get())
											? _livEnt28.m_21124_(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get()).m_19564_()
											: 0)
									* 0.1)));
	}
}
