// Stand-in of Minecraft.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;

public class PlayerContainer {
	/**
	 * Holds nothing, unlike Minecraft's 2×2 crafting grid.
	 */
	private final IInventory craftMatrix = new IInventory() {
	};

	public IInventory func_234641_j_() {
		return craftMatrix;
	}
}
