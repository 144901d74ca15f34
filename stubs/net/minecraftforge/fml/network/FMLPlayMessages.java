// Stand-in of Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.*;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** Sent as the packet itself. */
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> typeId;

		public SpawnEntity(Entity entity) {
			this.typeId = entity.func_200600_R();
		}
	}
}
