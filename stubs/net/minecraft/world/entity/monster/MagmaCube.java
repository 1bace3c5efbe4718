// Stand-in for Minecraft's MagmaCube: a slime of the nether.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class MagmaCube extends Slime {
	public MagmaCube(Level level, int size) {
		super(level, "Magma Cube", size);
	}
}
