/*
 * Creates the mod's creative tab in initElements and keeps it in the static tab field that item
 * constructors read; tab stays null until initElements runs. Its icon is a new one-item
 * FairyDustItem stack on each call, and its search bar is turned off.
 */
package me.evbenex.mpafd.itemgroup;

import me.evbenex.mpafd.MpafdModElements;
import me.evbenex.mpafd.item.FairyDustItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MpafdModElements.ModElement.Tag
public class MPAFDCreativeTabItemGroup extends MpafdModElements.ModElement {
	public static ItemGroup tab;
	public MPAFDCreativeTabItemGroup(MpafdModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmpafd_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(FairyDustItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
