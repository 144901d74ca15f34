// Stand-in of Minecraft.
package net.minecraft.util.math;

public class BlockPos {
	public BlockPos(double x, double y, double z) {
	}
}
