// Stand-in for Forge's ModConfig: only its Type.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		COMMON
	}
}
