/*
 * Steps a carried bag down one level. The first of SmallBag1, SmallBag2 or SmallBag3 found by
 * func_70431_c on the player's field_71071_by loses one item, and one stack of the next lower bag
 * (SmallBag0, SmallBag1 or SmallBag2) is given back. Because of the else-if chain, at most one bag
 * changes per call, lowest level first. For example, a player holding SmallBag2 and SmallBag3
 * loses one SmallBag2 and gains one SmallBag1, while SmallBag3 stays.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;
import me.evbenex.mpafd.item.SmallBag0Item;
import me.evbenex.mpafd.item.SmallBag1Item;
import me.evbenex.mpafd.item.SmallBag2Item;
import me.evbenex.mpafd.item.SmallBag3Item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ConsumeSmallBagProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns silently; the warning fires only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeSmallBag!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag1Item.block)))) {
			if (entity instanceof PlayerEntity) {
				// The predicate matches any stack whose func_77973_b result is the same object
				// (==) as the template's, and the argument 1 limits removal to a single item.
				ItemStack _stkprov = new ItemStack(SmallBag1Item.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stkprov.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SmallBag0Item.block);
				_setstack.func_190920_e(1);
				// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory, or drops
				// it at the player when it does not fit.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag2Item.block)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stkprov = new ItemStack(SmallBag2Item.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stkprov.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SmallBag1Item.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SmallBag3Item.block)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stkprov = new ItemStack(SmallBag3Item.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stkprov.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SmallBag2Item.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
