// Stand-in for Minecraft's ParticleTypes: the two particle kinds the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123813_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123756_ = new ParticleOptions() {
	};
}
