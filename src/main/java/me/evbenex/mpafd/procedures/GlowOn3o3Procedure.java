/*
 * Returns true only when the entity is a PlayerEntity and func_70431_c on its field_71071_by holds
 * for a new SmallBag3 stack.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;
import me.evbenex.mpafd.item.SmallBag3Item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class GlowOn3o3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns false; a key holding null returns false without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure GlowOn3o3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag3Item.block))
				: false)) {
			return true;
		}
		return false;
	}
}
