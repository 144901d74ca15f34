// Stand-in of Minecraft.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	private final EntityType<?> type;
	private double x, y, z;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Drops the entity from the world's list at once, whereas the game only marks it removed.
	 */
	public void func_70106_y() {
		field_70170_p.entities.remove(this);
	}

	/**
	 * Records the sound and ignores volume and pitch; the game also skips the sound for silent
	 * entities.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.sounds.add(sound);
	}

	/**
	 * Plays nothing, unlike the game, which plays the block's step sound.
	 */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/**
	 * The game declares this method abstract; here it returns null unless a subclass overrides it.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}
}
