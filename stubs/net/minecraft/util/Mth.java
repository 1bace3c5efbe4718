// Stand-in for Minecraft's Mth: a random value within bounds.
package net.minecraft.util;

public class Mth {
	/** min when min >= max, else uniform in [min, max). */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}
}
