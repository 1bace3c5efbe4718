// Stand-in for Forge's IForgeRegistry: entries by id, or made on demand for registries whose every id names an entry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new HashMap<>();
	private final Function<ResourceLocation, T> anyId;

	IForgeRegistry(Function<ResourceLocation, T> anyId) {
		this.anyId = anyId;
	}

	public void register(ResourceLocation id, T value) {
		entries.put(id, value);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public T getValue(ResourceLocation id) {
		return anyId == null ? entries.get(id) : entries.computeIfAbsent(id, anyId);
	}
}
