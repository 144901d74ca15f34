/*
 * Queues small_bag_0, a plain Item in the mod's creative tab, with sort id 3. A player holding
 * only this bag fails the charge check.
 */
package me.evbenex.mpafd.item;

import me.evbenex.mpafd.MpafdModElements;
import me.evbenex.mpafd.itemgroup.MPAFDCreativeTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MpafdModElements.ModElement.Tag
public class SmallBag0Item extends MpafdModElements.ModElement {
	@ObjectHolder("mpafd:small_bag_0")
	public static final Item block = null;
	public SmallBag0Item(MpafdModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MPAFDCreativeTabItemGroup.tab)).setRegistryName("small_bag_0"));
	}
}
