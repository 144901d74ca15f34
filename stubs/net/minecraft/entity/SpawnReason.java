// Stand-in of Minecraft.
package net.minecraft.entity;

public enum SpawnReason {
	MOB_SUMMONED
}
