// Stand-in of Minecraft.
package net.minecraft.util.math;

public class AxisAlignedBB {
	private final double[] bounds;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Minecraft sorts each min and max pair; they are kept as given here.
		bounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
	}

	public boolean contains(double x, double y, double z) {
		return x >= bounds[0] && x < bounds[3] && y >= bounds[1] && y < bounds[4] && z >= bounds[2] && z < bounds[5];
	}
}
