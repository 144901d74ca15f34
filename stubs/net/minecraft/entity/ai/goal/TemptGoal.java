// Stand-in of Minecraft.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public final Ingredient items;

	/**
	 * Keeps only the items; the other arguments are ignored.
	 */
	public TemptGoal(MobEntity creature, double speed, Ingredient items, boolean scaredByPlayerMovement) {
		this.items = items;
	}
}
