/*
 * Registers the screen shake mob effect under the monstrous_slimes namespace through a deferred
 * register. SCREEN_SHAKE.get() only resolves after REGISTRY has been registered on the mod event
 * bus and the registry event has fired.
 */
package net.mcreator.monstrousslimes.init;

import net.mcreator.monstrousslimes.potion.ScreenShakeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MonstrousSlimesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "monstrous_slimes");
	public static final RegistryObject<MobEffect> SCREEN_SHAKE = REGISTRY.register("screen_shake", () -> new ScreenShakeMobEffect());
}
