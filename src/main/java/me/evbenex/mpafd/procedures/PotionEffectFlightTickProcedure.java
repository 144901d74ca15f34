/*
 * Sets field_75101_c to true on a player's field_71075_bZ and calls func_71016_p, unless
 * field_75098_d is set there.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class PotionEffectFlightTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure PotionEffectFlightTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities satisfy the first operand yet change nothing, since the inner block
		// requires a PlayerEntity.
		if ((!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = true;
				((PlayerEntity) entity).func_71016_p();
			}
		}
	}
}
