// Stand-in of Minecraft.
package net.minecraft.entity.passive.horse;

public class ZombieHorseEntity {
}
