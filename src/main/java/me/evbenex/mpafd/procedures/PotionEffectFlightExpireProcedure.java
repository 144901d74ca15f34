/*
 * Acts on an entity that is not a PlayerEntity, or whose field_71075_bZ.field_75098_d is false. It
 * clears field_75101_c and then field_75100_b on field_71075_bZ, calling func_71016_p after each
 * change. A player with field_75098_d set is left untouched.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class PotionEffectFlightExpireProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure PotionEffectFlightExpire!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities pass this test, but the inner instanceof checks make them a no-op.
		if ((!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = false;
				((PlayerEntity) entity).func_71016_p();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75100_b = false;
				((PlayerEntity) entity).func_71016_p();
			}
		}
	}
}
