// Stand-in for Minecraft's Entity: a box at a position in a level, with its own persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private final String name;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private boolean removed;
	protected int remainingFireTicks;
	public float f_19789_;

	protected Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public abstract float m_20205_();

	public abstract float m_20206_();

	public Level m_9236_() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		// Clamps y at 0, unlike Minecraft, which lets an entity go below any height.
		this.y = Math.max(0, y);
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** Nothing moves between ticks here, so every partial tick is at the position. */
	public Vec3 m_20318_(float partialTick) {
		return m_20182_();
	}

	public Vec2 m_20155_() {
		// Always pitch and yaw 0 here; Minecraft returns the entity's own rotation.
		return new Vec2(0, 0);
	}

	public double m_20238_(Vec3 point) {
		double dx = x - point.x(), dy = y - point.y(), dz = z - point.z();
		return dx * dx + dy * dy + dz * dz;
	}

	public AABB getBoundingBox() {
		double half = m_20205_() / 2;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public boolean m_20096_() {
		return y <= 0;
	}

	public boolean isRemoved() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
		level.remove(this);
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Component m_7755_() {
		return Component.literal(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	/** Writes the entity's own fields into the tag. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Writes nothing here, where Minecraft saves position, motion, rotation and more.
		return tag;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void tick() {
	}
}
