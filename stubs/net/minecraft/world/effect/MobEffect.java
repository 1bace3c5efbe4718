// Stand-in for Minecraft's MobEffect: a kind of effect (its category and colour only show in the game's screens).
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int colour) {
	}
}
