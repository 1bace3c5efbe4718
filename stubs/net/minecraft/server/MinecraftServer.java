// Stand-in for Minecraft's server: one level, its commands, a chat, and the server tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final List<String> chat = new ArrayList<>();
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();

	public ServerLevel level() {
		return level;
	}

	public Commands m_129892_() {
		return commands;
	}

	/**
	 * The real server ticks all its levels and connections between these two events, not only
	 * entities.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
