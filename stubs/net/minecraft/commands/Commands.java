// Stand-in for Minecraft's Commands: runs "summon <slime|magma_cube> <x> <y> <z> [{Size:N}]".
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;

public class Commands {
	private static final String COORDINATE = "(~(?:-?[0-9.]+)?|-?[0-9.]+)";
	private static final Pattern SUMMON = Pattern.compile("summon (slime|magma_cube) " + COORDINATE + " " + COORDINATE + " " + COORDINATE + "(?: \\{Size:(-?[0-9.]+)\\})?");

	/** Runs the command, with or without a leading slash; 1 when it ran, 0 when it is unknown. */
	public int m_230957_(CommandSourceStack source, String command) {
		Matcher summon = SUMMON.matcher(command.trim().replaceFirst("^/", ""));
		if (!summon.matches()) {
			source.source.sendSystemMessage(Component.literal("Unknown or incomplete command: " + command));
			return 0;
		}
		int size = summon.group(5) == null ? 0 : (int) Double.parseDouble(summon.group(5));
		Slime slime = summon.group(1).equals("slime") ? new Slime(source.level, size) : new MagmaCube(source.level, size);
		slime.setPos(coordinate(summon.group(2), source.position.x()), coordinate(summon.group(3), source.position.y()), coordinate(summon.group(4), source.position.z()));
		source.level.m_7967_(slime);
		return 1;
	}

	/** A number, or ~ and ~N from the source's own coordinate. */
	private static double coordinate(String text, double own) {
		if (!text.startsWith("~"))
			return Double.parseDouble(text);
		return text.length() == 1 ? own : own + Double.parseDouble(text.substring(1));
	}
}
