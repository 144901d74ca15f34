// Stand-in of Minecraft.
package net.minecraft.entity.ai.goal;

public class Goal {
}
