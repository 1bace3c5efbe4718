package net.mcreator.monstrousslimes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Registered as monstrous_slimes:screen_shake. It does nothing on its own: CameraAnglesProcedure
 * and FovProcedure jitter the view of an entity that has it, by its amplifier.
 */
public class ScreenShakeMobEffect extends MobEffect {
	public ScreenShakeMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
