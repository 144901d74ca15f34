// Stand-in of Minecraft.
package net.minecraft.entity.monster.piglin;

public class PiglinBruteEntity {
}
