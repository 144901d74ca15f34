// Stand-in of Minecraft.
package net.minecraft.entity.boss;

public class WitherEntity {
}
