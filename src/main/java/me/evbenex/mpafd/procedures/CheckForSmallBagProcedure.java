/*
 * Returns true when the entity is a PlayerEntity and func_70431_c on its field_71071_by holds for
 * a new stack of SmallBag3, SmallBag2 or SmallBag1. The three are tested in that order with
 * short-circuit OR.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;
import me.evbenex.mpafd.item.SmallBag1Item;
import me.evbenex.mpafd.item.SmallBag2Item;
import me.evbenex.mpafd.item.SmallBag3Item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class CheckForSmallBagProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both return false, but the warning is logged only
		// when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure CheckForSmallBag!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-player entity makes every operand false, so it always gets false.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag3Item.block))
				: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag2Item.block))
						: false)
				|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag1Item.block))
						: false)) {
			return true;
		}
		return false;
	}
}
