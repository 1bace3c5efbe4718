// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, "Item");
		this.stack = stack;
		// Minecraft also gives a new item a small random motion.
		setPos(x, y, z);
	}

	public ItemStack m_32055_() {
		return stack;
	}

	@Override
	public float m_20205_() {
		return 0.25f;
	}

	@Override
	public float m_20206_() {
		return 0.25f;
	}
}
