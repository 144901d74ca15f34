/*
 * Queues fairy_dust, a plain Item shown in the mod's creative tab, for registration with sort id
 * 2. After registration, Forge's object holder sets the static block field.
 */
package me.evbenex.mpafd.item;

import me.evbenex.mpafd.MpafdModElements;
import me.evbenex.mpafd.itemgroup.MPAFDCreativeTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MpafdModElements.ModElement.Tag
public class FairyDustItem extends MpafdModElements.ModElement {
	@ObjectHolder("mpafd:fairy_dust")
	public static final Item block = null;
	public FairyDustItem(MpafdModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MPAFDCreativeTabItemGroup.tab)).setRegistryName("fairy_dust"));
	}
}
