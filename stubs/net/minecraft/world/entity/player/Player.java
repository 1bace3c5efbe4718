// Stand-in for Minecraft's Player: a 0.6 x 1.8 living entity of 20 health with a game profile.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile profile;

	public Player(Level level, GameProfile profile) {
		super(level, profile.getName());
		this.profile = profile;
		m_21153_(getMaxHealth());
	}

	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public float getMaxHealth() {
		return 20;
	}

	@Override
	public float m_20205_() {
		return 0.6f;
	}

	@Override
	public float m_20206_() {
		return 1.8f;
	}
}
