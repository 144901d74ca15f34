// Stand-in of Minecraft.
package net.minecraft.inventory;

public interface IInventory {
}
