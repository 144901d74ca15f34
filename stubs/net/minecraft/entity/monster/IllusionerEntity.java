// Stand-in of Minecraft.
package net.minecraft.entity.monster;

public class IllusionerEntity {
}
