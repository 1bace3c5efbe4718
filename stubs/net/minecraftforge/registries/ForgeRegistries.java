// Stand-in for Forge's ForgeRegistries: the mob effect registry (with jump boost) and a sound registry in which every id names a sound.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

public class ForgeRegistries {
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>(null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(SoundEvent::new);
	static {
		MOB_EFFECTS.register(new ResourceLocation("jump_boost"), MobEffects.f_19603_);
	}
}
