// Stand-in of Forge.
package net.minecraftforge.fml;

import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

import sun.misc.Unsafe;

/**
 * Loads the mod beside META-INF/mods.toml as Forge does: scans it, builds its @Mod class, posts the
 * registry events (filling the object holders after each), then the setup events.
 */
public class ModLoader {
	public static String activeNamespace = "minecraft";
	private static Object mod;

	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		Configurator.setRootLevel(Level.INFO);
		Path root = Paths.get(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		activeNamespace = new Scanner(root.resolve("META-INF/mods.toml")).findWithinHorizon("modId=\"(.+)\"", 0).split("\"")[1];
		ModFileScanData scan = new ModFileScanData();
		// The stand-in's own classes are not the mod's.
		for (Path file : (Iterable<Path>) Files.walk(root).filter(p -> p.toString().endsWith(".class") && !root.relativize(p).startsWith("net"))::iterator) {
			Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
			for (Annotation a : c.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), c.getName()));
			for (Field f : c.getDeclaredFields())
				for (Annotation a : f.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), f.getName()));
		}
		ModList.get().files.put(activeNamespace, new ModFileInfo(new ModFile(scan)));
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.class)))
				mod = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Posts registry events for items and entities only; Forge posts one for each registry,
		// blocks first.
		for (ForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES)) {
			bus.post(new RegistryEvent.Register<>(registry));
			for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
				if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
				if (registry.type.isAssignableFrom(f.getType()))
					unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value())));
			}
		}
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new FMLCommonSetupEvent());
		// Forge posts this only on the client; here it always follows setup.
		bus.post(new ModelRegistryEvent());
		return mod;
	}

	public static void main(String[] args) throws Exception {
		load();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + " in tab " + item.func_77640_w().label);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity " + type.getRegistryName() + " with " + type.attributes.values);
		for (Map.Entry<EntityType<?>, IRenderFactory<?>> e : RenderingRegistry.entityRenderers.entrySet()) {
			EntityRenderer renderer = e.getValue().createRenderFor(new EntityRendererManager());
			System.out.println("renderer of " + e.getKey().getRegistryName() + " gives " + renderer.func_110775_a(e.getKey().func_200721_a(new ServerWorld())));
		}
	}
}
