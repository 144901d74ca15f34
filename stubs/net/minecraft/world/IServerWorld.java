// Stand-in of Minecraft.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
