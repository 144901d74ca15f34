/*
 * Runs when the undead staff is right-clicked in the air. It makes the same five dependency checks
 * as the healing staff. If the small-bag check passes, it creates one undead silverfish at the
 * click point on a server world and then spends a charge.
 */
package me.evbenex.mpafd.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;
import me.evbenex.mpafd.entity.UndeadSilverfishEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Summons an undead silverfish at (x, y, z) for one charge of a small bag. */
public class StaffOfUndeadRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and a null value returns silently. In either case nothing
		// spawns and no charge is spent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure StaffOfUndeadRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MpafdMod.LOGGER.warn("Failed to load dependency x for procedure StaffOfUndeadRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MpafdMod.LOGGER.warn("Failed to load dependency y for procedure StaffOfUndeadRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MpafdMod.LOGGER.warn("Failed to load dependency z for procedure StaffOfUndeadRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MpafdMod.LOGGER.warn("Failed to load dependency world for procedure StaffOfUndeadRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (CheckForSmallBagProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// On a world that is not a ServerWorld nothing spawns, yet the charge below is still
			// spent.
			if (world instanceof ServerWorld) {
				UndeadSilverfishEntity.CustomEntity entityToSpawn = new UndeadSilverfishEntity.CustomEntity(UndeadSilverfishEntity.entity, (World) world);
				entityToSpawn.func_70107_b(x, y, z);
				// Spawn setup uses the local difficulty of the block that holds the point, where
				// BlockPos floors each coordinate (x 2.7 gives 2). It passes reason MOB_SUMMONED
				// and no spawn data or tag.
				entityToSpawn.func_213386_a((ServerWorld) world, world.func_175649_E(new BlockPos(x, y, z)), SpawnReason.MOB_SUMMONED, null, null);
				// The entity is added only after it is placed and set up, so it enters the world
				// already positioned.
				world.func_217376_c(entityToSpawn);
			}
			ConsumeSmallBagProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
