// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M> extends EntityRenderer<T> {
	public final M field_77045_g;

	/**
	 * The model type has no entity-model bound here, unlike the game's mob renderer.
	 */
	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager, shadowSize);
		this.field_77045_g = model;
	}
}
