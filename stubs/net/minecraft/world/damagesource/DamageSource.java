// Stand-in for Minecraft's DamageSource: a damage type with no causing or direct entity.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	public Component m_6157_(LivingEntity entity) {
		return Component.m_237110_("death.attack." + type.key().location().path(), entity.m_5446_());
	}

	public Entity m_7639_() {
		return null;
	}

	public Entity m_7640_() {
		return null;
	}
}
