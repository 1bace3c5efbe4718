// Stand-in for Minecraft's ServerPlayerGameMode: a server player's game type.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final GameType gameType;

	ServerPlayerGameMode(GameType gameType) {
		this.gameType = gameType;
	}

	public GameType m_9290_() {
		return gameType;
	}
}
