// Stand-in for Forge's ModLoadingContext: loads a registered config spec from its TOML file under config/.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		Path path = Path.of("config", fileName);
		try {
			Files.createDirectories(path.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Loads at once here; Forge loads the file later during mod loading and watches it for
		// changes.
		try (CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).build()) {
			file.load();
			spec.correct(file);
			file.save();
			spec.load(file);
		}
	}
}
