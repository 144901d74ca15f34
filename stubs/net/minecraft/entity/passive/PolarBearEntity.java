// Stand-in of Minecraft.
package net.minecraft.entity.passive;

public class PolarBearEntity {
}
