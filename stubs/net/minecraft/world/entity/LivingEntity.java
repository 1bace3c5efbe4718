// Stand-in for Minecraft's LivingEntity: health, death, effects, fire and falling, ticked with a LivingTickEvent.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;

	protected LivingEntity(Level level, String name) {
		super(level, name);
	}

	public abstract float getMaxHealth();

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		// Replaces any instance of the same effect, where Minecraft keeps the stronger or longer
		// one.
		effects.put(instance.getEffect(), instance);
		return true;
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffects() {
		return effects;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		// Takes the full amount off health; Minecraft also applies armour, effects,
		// invulnerability ticks and its death handling.
		m_21153_(health - amount);
		if (health <= 0 && this instanceof Player && m_20194_() != null)
			m_20194_().chat.add(source.m_6157_(this).getString());
		return true;
	}

	public LivingEntity m_21232_() {
		return null;
	}

	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		effects.values().removeIf(instance -> !instance.tick());
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (!isRemoved() && !m_20096_())
			setPos(m_20185_(), m_20186_() - 1, m_20189_());
	}
}
