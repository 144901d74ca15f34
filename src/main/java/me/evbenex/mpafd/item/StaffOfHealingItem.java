/*
 * Contributes one item, registered as staff_of_healing, to the mod's element list. initElements
 * queues a supplier that builds an anonymous subclass of the private ItemToolCustom. That subclass
 * appends a line of text in func_77624_a. On func_77659_a it hands the player's position and world
 * to StaffOfHealingRightClickedInAirProcedure. Its func_77636_d returns the result of
 * GlowOn1o3Procedure. ItemToolCustom supplies the shared base: the creative tab, the charges
 * passed to func_222118_a, and the main-hand attribute modifiers.
 */
package me.evbenex.mpafd.item;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.evbenex.mpafd.MpafdModElements;
import me.evbenex.mpafd.itemgroup.MPAFDCreativeTabItemGroup;
import me.evbenex.mpafd.procedures.GlowOn1o3Procedure;
import me.evbenex.mpafd.procedures.StaffOfHealingRightClickedInAirProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@MpafdModElements.ModElement.Tag
public class StaffOfHealingItem extends MpafdModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this field with the registered item, so it reads null until
	 * registry injection has run.
	 */
	@ObjectHolder("mpafd:staff_of_healing")
	public static final Item block = null;
	public StaffOfHealingItem(MpafdModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// A supplier, not an instance, so the item and its read of MPAFDCreativeTabItemGroup.tab
		// happen only when the list is consumed.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Witchdoctors used these to heal their folk."));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// super runs first and its result is returned unchanged, so nothing the procedure
				// does alters the ActionResult.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure looks up its inputs by these string keys; x, y and z go in
					// boxed as Double.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					StaffOfHealingRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				// ImmutableMap.of throws NullPointerException for a null value, so field_71439_g
				// must hold a player whenever this is called.
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				// Passes the procedure's boolean straight through: false yields false, true yields
				// true.
				if (!GlowOn1o3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					return false;
				return true;
			}
		}.setRegistryName("staff_of_healing"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Reads the static tab at construction time, so MPAFDCreativeTabItemGroup.initElements
			// must already have run or the value passed is null.
			super(new Item.Properties().func_200916_a(MPAFDCreativeTabItemGroup.tab).func_200918_c(20));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// The same value, 1, for every block state.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 to func_222118_a, with a callback that calls func_213361_c for the
			// main-hand slot; the hit method below passes 2 instead. Both methods return true.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets extra modifiers; every other slot gets super's map
			// unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Both modifiers use ADDITION with -2 and sit after super's entries in an
				// immutable map; an attribute whose other terms total 5 ends at 3.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

	}

}
