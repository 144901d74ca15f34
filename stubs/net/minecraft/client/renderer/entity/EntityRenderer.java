// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	public final float field_76989_e;

	/**
	 * Ignores the render manager, which the game's renderer stores; only the shadow size is kept.
	 */
	protected EntityRenderer(EntityRendererManager renderManager, float shadowSize) {
		this.field_76989_e = shadowSize;
	}

	public abstract ResourceLocation func_110775_a(T entity);
}
