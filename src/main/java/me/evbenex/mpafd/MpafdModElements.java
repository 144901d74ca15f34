/*
 * Finds the mod's elements in Forge's scan of the mod file. Each class that carries the Tag
 * annotation and whose direct superclass is ModElement is built with this container. The elements
 * are then sorted by sort id and asked to queue their items and entity types into the shared
 * lists. MpafdMod later registers those lists.
 */
package me.evbenex.mpafd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MpafdModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public MpafdModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("mpafd").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A class that extends a subclass of ModElement is skipped. Each included
					// class needs a public constructor that takes exactly MpafdModElements.
					if (clazz.getSuperclass() == MpafdModElements.ModElement.class)
						elements.add((MpafdModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One failing class ends the scan, but the elements built before it are still sorted
			// and initialised.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(MpafdModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MpafdModElements elements;
		protected final int sortid;
		public ModElement(MpafdModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts by ascending sort id, so FairyDustItem (2) is initialised before SmallBag0Item
			// (3).
			return this.sortid - other.sortid;
		}
	}
}
