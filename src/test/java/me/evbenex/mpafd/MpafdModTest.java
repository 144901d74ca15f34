/*
 * JUnit suite that boots the mod once and checks each of its jobs in in-memory worlds. It covers
 * element order, registry contents, the creative tab and the undead silverfish's attributes,
 * renderer, spawn egg, goals and damage rules. It also covers the staffs, the small-bag charge
 * chain, the flight effect, dependency logging, healing range, summoning and the 600-tick removal.
 * Helpers build players with given items and dependency maps shaped like those the procedures
 * read.
 */
package me.evbenex.mpafd;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;

import java.util.*;
import java.util.stream.Stream;

import me.evbenex.mpafd.entity.UndeadSilverfishEntity;
import me.evbenex.mpafd.entity.UndeadSilverfishEntity.CustomEntity;
import me.evbenex.mpafd.item.*;
import me.evbenex.mpafd.itemgroup.MPAFDCreativeTabItemGroup;
import me.evbenex.mpafd.procedures.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.*;

/** The jobs of the mod, loaded once as the host loads it. */
public class MpafdModTest {
	/**
	 * Runs once for the class, so holder fields such as FairyDustItem.block are filled before any
	 * test reads them.
	 */
	@BeforeClass
	public static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Places one of each item in the main-inventory slots starting at 0 and adds the player at (x,
	 * 0, 0) to the world. Tests read entities.get(1) as the first entity added after this player.
	 */
	static PlayerEntity player(World world, double x, Item... items) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(x, 0, 0);
		for (int i = 0; i < items.length; i++)
			player.field_71071_by.field_70462_a.set(i, new ItemStack(items[i]));
		world.func_217376_c(player);
		return player;
	}

	static Map<String, Object> entity(Object entity) {
		return ImmutableMap.of("entity", entity);
	}

	/**
	 * Mirrors a right-click. The x value is the player's, while y and z are 0.0 to match where
	 * player() puts everyone. All three are boxed Doubles, as the procedures' casts need.
	 */
	static Map<String, Object> clickedBy(PlayerEntity player) {
		return ImmutableMap.of("entity", player, "x", player.func_226277_ct_(), "y", 0.0, "z", 0.0, "world", player.field_70170_p);
	}

	static boolean holds(PlayerEntity player, Item item) {
		return player.field_71071_by.func_70431_c(new ItemStack(item));
	}

	/**
	 * Uses the same order as the registry names in the load test, so the two arrays compare slot
	 * by slot.
	 */
	static Item[] tabItems() {
		return new Item[] {StaffOfHealingItem.block, StaffOfUndeadItem.block, FairyDustItem.block, SmallBag0Item.block, SmallBag1Item.block,
				SmallBag2Item.block, SmallBag3Item.block};
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("mpafd:" + name));
	}

	@Test
	public void loadSortsTheElementsRegistersAndFillsTheHolders() throws Exception {
		// Calls the loader again to get the mod instance. The first element must be the creative
		// tab.
		List<MpafdModElements.ModElement> elements = ((MpafdMod) ModLoader.load()).elements.elements;
		assertTrue(elements.get(0) instanceof MPAFDCreativeTabItemGroup);
		// Compares neighbour pairs among elements 0 to 8, so at least nine elements must exist,
		// each with a strictly larger sort id than the one before.
		for (int i = 1; i < 9; i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		// Each holder field must equal the item the registry holds under its name.
		assertArrayEquals(tabItems(), Stream.of("staff_of_healing", "staff_of_undead", "fairy_dust", "small_bag_0", "small_bag_1", "small_bag_2",
				"small_bag_3").map(MpafdModTest::item).toArray());
		assertSame(UndeadSilverfishEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mpafd:undead_silverfish")));
	}

	@Test
	public void creativeTab() {
		ItemGroup tab = MPAFDCreativeTabItemGroup.tab;
		// The expected label, a single fairy dust as the icon, and no search bar.
		assertEquals("tabmpafd_creative_tab", tab.label);
		assertSame(FairyDustItem.block, tab.func_78016_d().func_77973_b());
		assertEquals(1, tab.func_78016_d().func_190916_E());
		assertFalse(tab.hasSearchBar());
		for (Item item : tabItems())
			assertSame(tab, item.func_77640_w());
		// The spawn egg belongs to a vanilla group, not to the mod's tab.
		assertSame(ItemGroup.field_78026_f, item("undead_silverfish_spawn_egg").func_77640_w());
	}

	@Test
	public void attributesOfTheUndeadSilverfish() {
		// Creates the entity through its registered factory and compares each attribute's value
		// exactly.
		LivingEntity silverfish = (LivingEntity) UndeadSilverfishEntity.entity.func_200721_a(new ServerWorld());
		assertEquals(0.5, silverfish.func_233637_b_(Attributes.field_233821_d_), 0);
		assertEquals(4, silverfish.func_233637_b_(Attributes.field_233818_a_), 0);
		assertEquals(2, silverfish.func_233637_b_(Attributes.field_233826_i_), 0);
		assertEquals(4, silverfish.func_233637_b_(Attributes.field_233823_f_), 0);
	}

	@Test
	public void rendererOfTheUndeadSilverfish() {
		// Builds the renderer from the factory the mod registered for the type.
		MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) RenderingRegistry.entityRenderers.get(UndeadSilverfishEntity.entity)
				.createRenderFor(new EntityRendererManager());
		assertTrue(renderer.field_77045_g instanceof SilverfishModel);
		assertEquals(0.5f, renderer.field_76989_e, 0);
		assertEquals("mpafd:textures/undead_silverfish.png", renderer.func_110775_a(null).toString());
	}

	@Test
	public void spawnEgg() {
		SpawnEggItem egg = (SpawnEggItem) item("undead_silverfish_spawn_egg");
		assertSame(UndeadSilverfishEntity.entity, egg.type);
		assertEquals(0xFF666666, egg.primaryColor);
		assertEquals(0xFF000000, egg.secondaryColor);
	}

	/**
	 * Checks the first tooltip line, then durability. One hit plus one mined block must leave
	 * damage 3. Mining then continues to maxDamage minus 1 (19 for 20), where the stack survives,
	 * and the next block empties it.
	 */
	static void checkStaff(Item staff, String tooltip, int maxDamage, PlayerEntity player) {
		List<ITextComponent> lines = new ArrayList<>();
		staff.func_77624_a(null, null, lines, null);
		assertEquals(tooltip, lines.get(0).getString());
		ItemStack stack = new ItemStack(staff);
		staff.func_77644_a(stack, player, player);
		assertTrue(staff.func_179218_a(stack, null, null, null, player));
		assertEquals(3, stack.func_77952_i());
		while (stack.func_77952_i() < maxDamage - 1)
			staff.func_179218_a(stack, null, null, null, player);
		assertFalse(stack.func_190926_b());
		staff.func_179218_a(stack, null, null, null, player);
		assertTrue(stack.func_190926_b());
		assertEquals(0, staff.func_77619_b());
		// The main hand must list exactly these two attributes in this order, each with amount -2.
		// The off hand must have none.
		assertEquals(Arrays.asList(Attributes.field_233823_f_, Attributes.field_233825_h_), new ArrayList<>(staff.func_111205_h(EquipmentSlotType.MAINHAND).keySet()));
		staff.func_111205_h(EquipmentSlotType.MAINHAND).values().forEach(modifier -> assertEquals(-2, modifier.amount, 0));
		assertTrue(staff.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		assertSame(player.func_184586_b(Hand.MAIN_HAND), staff.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188398_b());
	}

	@Test
	public void staffOfHealing() {
		PlayerEntity player = player(new ServerWorld(), 0, StaffOfHealingItem.block, SmallBag1Item.block);
		// Health starts at 5, so a staff use inside checkStaff must raise it to the full 20.
		player.func_70606_j(5);
		checkStaff(StaffOfHealingItem.block, "Witchdoctors used these to heal their folk.", 20, player);
		assertEquals(20, player.func_110143_aJ(), 0);
		// The glow check reads the client player set here. With only the spent bag there is no
		// glow, and a tier-2 bag added in slot 2 turns it on.
		Minecraft.func_71410_x().field_71439_g = player;
		assertFalse(StaffOfHealingItem.block.func_77636_d(null));
		player.field_71071_by.field_70462_a.set(2, new ItemStack(SmallBag2Item.block));
		assertTrue(StaffOfHealingItem.block.func_77636_d(null));
	}

	@Test
	public void staffOfUndead() {
		PlayerEntity player = player(new ServerWorld(), 0, StaffOfUndeadItem.block, SmallBag1Item.block);
		checkStaff(StaffOfUndeadItem.block, "It's told that the Mayas used this to recall the undead.", 50, player);
		// The summon inside checkStaff must leave the silverfish directly after the player.
		assertTrue(player.field_70170_p.entities.get(1) instanceof CustomEntity);
	}

	@Test
	public void bagChecks() {
		Item[] bags = {SmallBag0Item.block, SmallBag1Item.block, SmallBag2Item.block, SmallBag3Item.block};
		// One player per tier, each holding only that bag. The charge check and the first glow
		// need tier 1 or more, the second glow needs 2 or more, and the third needs exactly 3.
		for (int bag = 0; bag < 4; bag++) {
			Map<String, Object> entity = entity(player(new World(false), 0, bags[bag]));
			assertEquals(bag >= 1, CheckForSmallBagProcedure.executeProcedure(entity));
			assertEquals(bag >= 1, GlowOn1o3Procedure.executeProcedure(entity));
			assertEquals(bag >= 2, GlowOn2o3Procedure.executeProcedure(entity));
			assertEquals(bag == 3, GlowOn3o3Procedure.executeProcedure(entity));
		}
		assertFalse(CheckForSmallBagProcedure.executeProcedure(entity(UndeadSilverfishEntity.entity.func_200721_a(new ServerWorld()))));
	}

	@Test
	public void bagUseTradesTheLowestBagDownAndDropsWhatDoesNotFit() {
		// A player at x 7 holds tiers 3 and 1. The charge must come from the lowest charged bag,
		// so the 1 becomes 0 and the 3 is kept.
		PlayerEntity player = player(new World(false), 7, SmallBag3Item.block, SmallBag1Item.block);
		ConsumeSmallBagProcedure.executeProcedure(entity(player));
		assertTrue(holds(player, SmallBag3Item.block) && holds(player, SmallBag0Item.block) && !holds(player, SmallBag1Item.block));
		// Full stacks of tier 3 fill all 36 slots. Slot 0 drops to 63, and the tier-2 bag that has
		// no room falls as an item entity at x 7.
		for (int slot = 0; slot < 36; slot++)
			player.field_71071_by.field_70462_a.set(slot, new ItemStack(SmallBag3Item.block, 64));
		ConsumeSmallBagProcedure.executeProcedure(entity(player));
		assertEquals(63, player.field_71071_by.field_70462_a.get(0).func_190916_E());
		ItemEntity dropped = (ItemEntity) player.field_70170_p.entities.get(1);
		assertSame(SmallBag2Item.block, dropped.func_92059_d().func_77973_b());
		assertEquals(7, dropped.func_226277_ct_(), 0);
	}

	@Test
	public void flightEffectSparesCreativePlayers() {
		PlayerEntity player = player(new World(false), 0);
		PlayerAbilities abilities = player.field_71075_bZ;
		// The tick must grant the ability to fly, and the expiry must clear both that ability and
		// active flight.
		PotionEffectFlightTickProcedure.executeProcedure(entity(player));
		assertTrue(abilities.field_75101_c);
		abilities.field_75100_b = true;
		PotionEffectFlightExpireProcedure.executeProcedure(entity(player));
		assertFalse(abilities.field_75101_c || abilities.field_75100_b);
		// With the creative flag and flight set, tick then expiry must leave flight on and the
		// ability flag off.
		abilities.field_75098_d = abilities.field_75100_b = true;
		PotionEffectFlightTickProcedure.executeProcedure(entity(player));
		PotionEffectFlightExpireProcedure.executeProcedure(entity(player));
		assertTrue(abilities.field_75100_b && !abilities.field_75101_c);
	}

	@Test
	public void missingDependencyIsLoggedAndNullIsSilent() {
		List<String> log = new ArrayList<>();
		Appender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				log.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) MpafdMod.LOGGER).addAppender(appender);
		PlayerEntity player = player(new ServerWorld(), 0, SmallBag1Item.block);
		// Removing the world key must log one warning. Setting it to null instead, or passing a
		// null entity, must log nothing.
		Map<String, Object> noWorld = new HashMap<>(clickedBy(player));
		noWorld.remove("world");
		StaffOfUndeadRightClickedInAirProcedure.executeProcedure(noWorld);
		// An empty map makes the bag check log its own missing-entity warning and return false.
		assertFalse(CheckForSmallBagProcedure.executeProcedure(new HashMap<>()));
		noWorld.put("world", null);
		StaffOfUndeadRightClickedInAirProcedure.executeProcedure(noWorld);
		assertFalse(CheckForSmallBagProcedure.executeProcedure(Collections.singletonMap("entity", null)));
		((Logger) MpafdMod.LOGGER).removeAppender(appender);
		assertEquals(Arrays.asList("Failed to load dependency world for procedure StaffOfUndeadRightClickedInAir!",
				"Failed to load dependency entity for procedure CheckForSmallBag!"), log);
		// None of these calls may spend the tier-1 charge.
		assertTrue(holds(player, SmallBag1Item.block));
	}

	static String name(SoundEvent sound) {
		return sound.getRegistryName().toString();
	}

	@Test
	public void undeadSilverfish() {
		ServerWorld world = new ServerWorld();
		CustomEntity silverfish = (CustomEntity) UndeadSilverfishEntity.entity.func_200721_a(world);
		assertSame(CreatureAttribute.field_223224_c_, silverfish.func_70668_bt());
		assertEquals(0, silverfish.field_70728_aV);
		assertFalse(silverfish.func_175446_cd());
		// The goal maps are keyed by priority. The target map has 26 entries, from zombies at 2 to
		// zombified piglins at 27. The goal map has melee at 1 and looking, wandering and
		// tempting, by the undead staff, at 28 to 30.
		assertTrue(silverfish.field_70714_bg.goals.get(1) instanceof MeleeAttackGoal);
		assertEquals(26, silverfish.field_70715_bh.goals.size());
		assertSame(ZombieEntity.class, ((NearestAttackableTargetGoal<?>) silverfish.field_70715_bh.goals.get(2)).targetClass);
		assertSame(ZombifiedPiglinEntity.class, ((NearestAttackableTargetGoal<?>) silverfish.field_70715_bh.goals.get(27)).targetClass);
		assertTrue(silverfish.field_70714_bg.goals.get(28) instanceof LookRandomlyGoal);
		assertTrue(silverfish.field_70714_bg.goals.get(29) instanceof RandomWalkingGoal);
		assertTrue(((TemptGoal) silverfish.field_70714_bg.goals.get(30)).items.test(new ItemStack(StaffOfUndeadItem.block)));
		// The ambient sound is the skeleton's, and hurt, death and step are the silverfish's. The
		// step sound reaches the world's sound list.
		assertEquals("minecraft:entity.skeleton.ambient", name(silverfish.func_184639_G()));
		assertEquals("minecraft:entity.silverfish.hurt", name(silverfish.func_184601_bQ(null)));
		assertEquals("minecraft:entity.silverfish.death", name(silverfish.func_184615_bR()));
		silverfish.func_180429_a(null, null);
		assertEquals("minecraft:entity.silverfish.step", name(world.sounds.get(0)));
		// Five sources, the last one built by name, must be refused. One generic point must land,
		// leaving health 3.
		for (DamageSource source : new DamageSource[] {DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_82727_n, new DamageSource("witherSkull")})
			assertFalse(silverfish.func_70097_a(source, 1));
		assertTrue(silverfish.func_70097_a(new DamageSource("generic"), 1));
		assertEquals(3, silverfish.func_110143_aJ(), 0);
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) silverfish.func_213297_N();
		// The custom client factory must turn Forge's spawn packet into a CustomEntity on a client
		// world.
		assertTrue(UndeadSilverfishEntity.entity.customClientSpawn(packet, new World(true)) instanceof CustomEntity);
	}

	@Test
	public void healingHealsThePlayersWithinFourBlocksForOneCharge() {
		World world = new World(false);
		// Everyone starts at 5 health. The near player at x 3.9 and the far one at 4.1 fall on
		// either side of the 4-block edge.
		PlayerEntity healer = player(world, 0, SmallBag1Item.block), near = player(world, 3.9), far = player(world, 4.1);
		world.entities.forEach(player -> ((PlayerEntity) player).func_70606_j(5));
		StaffOfHealingRightClickedInAirProcedure.executeProcedure(clickedBy(healer));
		assertEquals(20, healer.func_110143_aJ(), 0);
		assertEquals(20, near.func_110143_aJ(), 0);
		assertEquals(5, far.func_110143_aJ(), 0);
		assertTrue(holds(healer, SmallBag0Item.block) && !holds(healer, SmallBag1Item.block));
		near.func_70606_j(5);
		// With only the empty bag left, a second click heals nobody.
		StaffOfHealingRightClickedInAirProcedure.executeProcedure(clickedBy(healer));
		assertEquals(5, near.func_110143_aJ(), 0);
	}

	@Test
	public void summoningTakesAChargeOnTheServer() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = player(world, 2, SmallBag3Item.block);
		// With tier 3 at x 2, the silverfish must spawn at x 2 and the bag must drop to tier 2.
		StaffOfUndeadRightClickedInAirProcedure.executeProcedure(clickedBy(player));
		assertTrue(world.entities.get(1) instanceof CustomEntity);
		assertEquals(2, world.entities.get(1).func_226277_ct_(), 0);
		assertTrue(holds(player, SmallBag2Item.block) && !holds(player, SmallBag3Item.block));
		// An empty bag blocks summoning, so the world still holds only the player and the first
		// silverfish.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(SmallBag0Item.block));
		StaffOfUndeadRightClickedInAirProcedure.executeProcedure(clickedBy(player));
		assertEquals(2, world.entities.size());
		// On a client world nothing spawns, so the player stays alone in the list.
		PlayerEntity client = player(new World(true), 0, SmallBag1Item.block);
		StaffOfUndeadRightClickedInAirProcedure.executeProcedure(clickedBy(client));
		assertEquals(1, client.field_70170_p.entities.size());
	}

	@Test
	public void summonedUndeadStays600ServerTicks() {
		ServerWorld world = new ServerWorld();
		CustomEntity silverfish = (CustomEntity) UndeadSilverfishEntity.entity.func_200721_a(world);
		world.func_217376_c(silverfish);
		// Spawn setup with MOB_SUMMONED is expected to start the removal timer, and the START tick
		// must not count.
		silverfish.func_213386_a(world, null, SpawnReason.MOB_SUMMONED, null, null);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// The silverfish must be present before each of the 600 END ticks and gone after the last
		// one.
		for (int tick = 0; tick < 600; tick++) {
			assertTrue(world.entities.contains(silverfish));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		assertFalse(world.entities.contains(silverfish));
		// Re-added after removal, it survives another END tick because the timer has unregistered.
		world.func_217376_c(silverfish);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertTrue(world.entities.contains(silverfish));
	}
}
