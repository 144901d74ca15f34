/*
 * Registers, on the client only, how UndeadSilverfishEntity.entity is drawn: when a
 * ModelRegistryEvent arrives, registerModels gives RenderingRegistry a factory that wraps a
 * SilverfishModel in a MobRenderer with one fixed texture.
 */
package me.evbenex.mpafd.entity.renderer;

import me.evbenex.mpafd.entity.UndeadSilverfishEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class UndeadSilverfishRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a new renderer for each render manager it is handed; 0.5f
			// is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(UndeadSilverfishEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SilverfishModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, and the path never
						// depends on the entity passed in.
						return new ResourceLocation("mpafd:textures/undead_silverfish.png");
					}
				};
			});
		}
	}
}
