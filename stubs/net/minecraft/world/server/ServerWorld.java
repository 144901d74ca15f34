// Stand-in of Minecraft.
package net.minecraft.world.server;

import net.minecraft.world.*;

public class ServerWorld extends World implements IServerWorld {
	/**
	 * Minecraft's takes server, save and dimension arguments.
	 */
	public ServerWorld() {
		super(false);
	}
}
