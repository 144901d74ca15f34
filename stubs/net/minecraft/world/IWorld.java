// Stand-in of Minecraft.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.*;
import net.minecraft.world.DifficultyInstance;

public interface IWorld {
	<T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box);

	boolean func_217376_c(Entity entity);

	DifficultyInstance func_175649_E(BlockPos pos);

	boolean func_201670_d();
}
