/*
 * Returns true only when the entity is a PlayerEntity and func_70431_c on its field_71071_by holds
 * for SmallBag2 or SmallBag3. SmallBag1 alone gives false.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;
import me.evbenex.mpafd.item.SmallBag2Item;
import me.evbenex.mpafd.item.SmallBag3Item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class GlowOn2o3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns false; a key holding null returns false
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure GlowOn2o3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: a player carrying only SmallBag3 fails the first test, passes the second, and
		// gets true.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag2Item.block))
				: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag3Item.block))
						: false)) {
			return true;
		}
		return false;
	}
}
