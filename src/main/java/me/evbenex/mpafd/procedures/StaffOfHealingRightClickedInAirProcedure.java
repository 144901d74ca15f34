/*
 * Runs when a staff is right-clicked in the air. It reads five dependencies and asks the small-bag
 * check whether the user has a charge. Only if so does it set every player in the box around the
 * click point to full health and then spend one charge through the consume procedure.
 */
package me.evbenex.mpafd.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/** Heals the players within 4 blocks of (x, y, z) for one charge of a small bag. */
public class StaffOfHealingRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, and a key that is present but null returns silently. Both
		// cases skip the rest, so nothing is healed or spent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure StaffOfHealingRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MpafdMod.LOGGER.warn("Failed to load dependency x for procedure StaffOfHealingRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MpafdMod.LOGGER.warn("Failed to load dependency y for procedure StaffOfHealingRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MpafdMod.LOGGER.warn("Failed to load dependency z for procedure StaffOfHealingRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MpafdMod.LOGGER.warn("Failed to load dependency world for procedure StaffOfHealingRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Needs a Double; any other boxed number makes this cast throw.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (CheckForSmallBagProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// The box reaches 4 along each axis, so the user at its centre is healed too. For a
			// click at x 0, a player at x 3.9 is healed and one at 4.1 is not.
			for (PlayerEntity entityiterator : world.func_217357_a(PlayerEntity.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4))) {
				entityiterator.func_70606_j(entityiterator.func_110138_aP());
			}
			ConsumeSmallBagProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
