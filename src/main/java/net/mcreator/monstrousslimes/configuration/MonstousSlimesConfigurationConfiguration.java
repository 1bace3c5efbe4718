/*
 * Declares the mod's Forge config spec in three sections: Size holds the slime size limit and the
 * size at which special abilities start, Cooldown holds the ticks before a freshly spawned slime
 * may fuse, and General holds a switch that turns the whole mod off. The static block fills the
 * builder in order, and SPEC is only built once every value has been defined and every section
 * closed.
 */
package net.mcreator.monstrousslimes.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MonstousSlimesConfigurationConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> SIZE_LIMIT;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTROUS_SIZE;
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWN_DELAY;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DISABLE_MOD;
	static {
		// Each push opens a named section, and the matching pop closes it, so the keys defined
		// between them are grouped under that section.
		BUILDER.push("Size");
		SIZE_LIMIT = BUILDER.comment("the max. size a slime can reach (default of the mod: 20) (vanilla: 3)").define("Size Limit", (double) 20);
		MONSTROUS_SIZE = BUILDER
				.comment("the size at which slimes get some special abilities like crushing mobs under their weight, this value should be under, or equal the size limit (this is just the value for the basic slime other slimes might modify it)")
				.define("Monstrous Size", (double) 20);
		BUILDER.pop();
		BUILDER.push("Cooldown");
		SPAWN_DELAY = BUILDER.comment("prevents a slime from fusing for a specific time after spawning, too low values may result in unkillable slimes")
				.define("Spawn Delay in Ticks", (double) 160);
		BUILDER.pop();
		BUILDER.push("General");
		DISABLE_MOD = BUILDER.comment("disables the whole mod").define("Disable Mod", false);
		BUILDER.pop();
		// Built last so that the spec contains all four values.
		SPEC = BUILDER.build();
	}
}
