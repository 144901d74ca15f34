// Stand-in of Minecraft.
package net.minecraft.world;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.*;

/** Holds entities and the sounds played; a client world when remote. */
public class World implements IWorld {
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final boolean remote;

	public World(boolean remote) {
		this.remote = remote;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		// Tests only each entity's position; Minecraft tests its bounding box against the box.
		return (List<T>) entities.stream().filter(type::isInstance)
				.filter(e -> box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())).collect(Collectors.toList());
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}
}
