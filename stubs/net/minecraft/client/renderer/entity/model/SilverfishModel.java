// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity.model;

public class SilverfishModel {
}
