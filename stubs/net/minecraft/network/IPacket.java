// Stand-in of Minecraft.
package net.minecraft.network;

public interface IPacket<T> {
}
