// Stand-in for Forge's ForgeConfigSpec: values defined under sections, corrected in and read from a config file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Adds each missing or wrongly typed value with its default and comment. */
	public void correct(CommentedConfig config) {
		for (ConfigValue<?> value : values) {
			Object stored = config.get(value.path);
			// Checks only the stored class; Forge also applies each value's range or validator and
			// removes entries it does not define.
			if (stored == null || stored.getClass() != value.defaultValue.getClass()) {
				config.set(value.path, value.defaultValue);
				config.setComment(value.path, value.comment);
			}
		}
	}

	public void load(CommentedConfig config) {
		for (ConfigValue<?> value : values)
			value.load(config.get(value.path));
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private T value;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		private void load(Object stored) {
			value = (T) stored;
		}

		public T get() {
			// Falls back to the default, where Forge throws when the config has not been loaded.
			return value == null ? defaultValue : value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
