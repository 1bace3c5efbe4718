/*
 * Base for the mod's tests. A static block writes config/monstrous_slimes-common.toml under the
 * working directory, overwriting any file there, and then loads the mod once per JVM through
 * RunWorld.loadMod. Each test instance gets its own server and level. Helpers place entities, tick
 * the server and read back slimes, sound paths and slime sizes.
 */
package net.mcreator.monstrousslimes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import example.RunWorld;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.GameType;

/**
 * The shared set-up: the mod is loaded once, as the start loads it, after a config file is written
 * that sets Monstrous Size to 18 and Spawn Delay to 0; each test gets a new server and level.
 */
public abstract class TestWorld {
	static final Path CONFIG = Path.of("config", "monstrous_slimes-common.toml");

	static {
		try {
			Files.createDirectories(CONFIG.getParent());
			// Written before loadMod, so the config registered during loading is the one holding
			// these values; MonstrousSlimesModTest checks the resulting Monstrous Size of 18.
			Files.writeString(CONFIG, "[Size]\n\"Monstrous Size\" = 18.0\n[Cooldown]\n\"Spawn Delay in Ticks\" = 0.0\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		RunWorld.loadMod();
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.level();

	<T extends Entity> T add(T entity, double x, double y, double z) {
		entity.setPos(x, y, z);
		// Added through the level, so join handlers such as the spawn delay act on every entity a
		// test places.
		level.m_7967_(entity);
		return entity;
	}

	ServerPlayer player(GameType gameType, double x, double y, double z) {
		return add(new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Alex"), gameType), x, y, z);
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	List<Slime> slimes() {
		return level.entities.stream().filter(Slime.class::isInstance).map(Slime.class::cast).toList();
	}

	List<String> sounds() {
		return level.sounds.stream().map(sound -> sound.sound().location().path()).toList();
	}

	static double size(Entity slime) {
		// A slime's size is read by saving it into an empty tag; an entity with no Size entry
		// reads as 0.
		return slime.m_20240_(new CompoundTag()).m_128459_("Size");
	}
}
