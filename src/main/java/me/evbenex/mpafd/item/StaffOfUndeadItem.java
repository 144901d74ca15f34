/*
 * Contributes one item, registered as staff_of_undead, to the mod's element list. initElements
 * queues a supplier that builds an anonymous subclass of the private ItemToolCustom. That subclass
 * appends a line of text in func_77624_a. On func_77659_a it passes the player's position and
 * world to StaffOfUndeadRightClickedInAirProcedure. ItemToolCustom fixes the creative tab, the
 * charges given to func_222118_a per block or hit, and the main-hand attribute modifiers.
 */
package me.evbenex.mpafd.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.evbenex.mpafd.MpafdModElements;
import me.evbenex.mpafd.itemgroup.MPAFDCreativeTabItemGroup;
import me.evbenex.mpafd.procedures.StaffOfUndeadRightClickedInAirProcedure;

import net.minecraft.block.BlockState;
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
import net.minecraftforge.registries.ObjectHolder;

@MpafdModElements.ModElement.Tag
public class StaffOfUndeadItem extends MpafdModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder after registration; it is null before that.
	 */
	@ObjectHolder("mpafd:staff_of_undead")
	public static final Item block = null;
	public StaffOfUndeadItem(MpafdModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, and with it the read of MPAFDCreativeTabItemGroup.tab,
		// until the element list is consumed.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("It's told that the Mayas used this to recall the undead."));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The result of super is kept and returned as is; the procedure only adds side
				// effects.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure reads its inputs by these exact string keys, so renaming a key
					// here breaks the lookup.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					StaffOfUndeadRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

		}.setRegistryName("staff_of_undead"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Needs MPAFDCreativeTabItemGroup.initElements to have set tab beforehand; 50 goes to
			// func_200918_c.
			super(new Item.Properties().func_200916_a(MPAFDCreativeTabItemGroup.tab).func_200918_c(50));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1 for every block state.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 to func_222118_a, and the callback calls func_213361_c for the main hand.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Hitting passes 2, twice the block case, through the attacker.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Other slots return super's map untouched.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Each ADDITION modifier adds -2, so a total of 4 from the other terms ends at 2;
				// the built map is immutable.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

	}

}
