/*
 * Starts a one-shot timer for an entity. An anonymous listener registers on the Forge event bus,
 * counts server ticks, and after the wait removes the entity and unregisters itself. Each call
 * makes its own listener, so two calls run two independent timers.
 */
package me.evbenex.mpafd.procedures;

import java.util.Map;

import me.evbenex.mpafd.MpafdMod;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A summoned undead silverfish stays 30 seconds: 600 server ticks after this runs, it is removed.
 */
public class UndeadSilverfishTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MpafdMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadSilverfishTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MpafdMod.LOGGER.warn("Failed to load dependency world for procedure UndeadSilverfishTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only END phases count, so each server tick adds exactly one; removal runs on the
				// 600th.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// Removal happens only when the world's remote flag is false, but the listener
				// unregisters either way.
				if (!world.func_201670_d())
					entity.func_70106_y();
				// Counting stops here, so an entity that is re-added later is not removed again.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 600);
	}
}
