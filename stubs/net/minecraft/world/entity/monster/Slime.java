// Stand-in for Minecraft's Slime: its NBT "Size" S sets a box of 0.52 x (S + 1) each way and (S + 1) squared health.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Slime extends LivingEntity {
	private final int size;

	public Slime(Level level, int size) {
		this(level, "Slime", size);
	}

	protected Slime(Level level, String name, int size) {
		super(level, name);
		this.size = size;
		m_21153_(getMaxHealth());
	}

	@Override
	public float getMaxHealth() {
		return (size + 1) * (size + 1);
	}

	@Override
	public float m_20205_() {
		return 0.52f * (size + 1);
	}

	@Override
	public float m_20206_() {
		return m_20205_();
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.putInt("Size", size);
		return tag;
	}
}
