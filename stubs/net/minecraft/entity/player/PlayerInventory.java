// Stand-in of Minecraft.
package net.minecraft.entity.player;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The 36 main slots; the first is held in the main hand. */
public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

	public boolean func_70431_c(ItemStack stack) {
		return field_70462_a.stream().anyMatch(s -> !s.func_190926_b() && s.func_77973_b() == stack.func_77973_b());
	}

	/** The crafting grid is not modelled. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingGrid) {
		int removed = 0;
		for (ItemStack s : field_70462_a) {
			int n = s.func_190926_b() || !predicate.test(s) ? 0 : Math.min(count - removed, s.func_190916_E());
			s.func_190920_e(s.func_190916_E() - n);
			removed += n;
		}
		return removed;
	}

	public boolean func_70441_a(ItemStack stack) {
		// Fills slots in index order, empty or matching; Minecraft tops up existing stacks of the
		// item before using empty slots.
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (s.func_190926_b())
				field_70462_a.set(i, s = new ItemStack(stack.func_77973_b(), 0));
			if (s.func_77973_b() == stack.func_77973_b()) {
				int n = Math.min(stack.func_190916_E(), s.func_77973_b().func_77639_j() - s.func_190916_E());
				s.func_190920_e(s.func_190916_E() + n);
				stack.func_190920_e(stack.func_190916_E() - n);
			}
		}
		return stack.func_190926_b();
	}
}
