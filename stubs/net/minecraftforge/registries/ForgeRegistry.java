// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	public final Class<?> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	/** The game's own entries, made when first asked for. */
	private final Function<ResourceLocation, V> vanilla;

	ForgeRegistry(Class<?> type, Function<ResourceLocation, V> vanilla) {
		this.type = type;
		this.vanilla = vanilla;
	}

	public void register(V value) {
		entries.put(value.getRegistryName(), value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	/**
	 * An unknown name is built and stored here, unlike Forge, which returns the default value or
	 * null.
	 */
	public V getValue(ResourceLocation name) {
		V value = entries.get(name);
		if (value == null && (value = vanilla.apply(name)) != null)
			register(value);
		return value;
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
