// Stand-in of Forge: the bus itself rather than its interface.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.event.RegistryEvent;

/** Calls the @SubscribeEvent instance methods of registered objects whose one parameter fits the posted event. */
public class IEventBus {
	private final List<Object> targets = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	public void unregister(Object target) {
		targets.remove(target);
	}

	public void post(Event event) {
		for (Object target : targets)
			for (Method m : target.getClass().getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)
						&& fits(m.getGenericParameterTypes()[0], event))
					try {
						m.setAccessible(true);
						m.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
	}

	/** A registry event reaches only the listeners whose type argument is the registry's type. */
	private static boolean fits(Type parameter, Event event) {
		if (!(event instanceof RegistryEvent.Register))
			return true;
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		return (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument) == ((RegistryEvent.Register<?>) event)
				.getRegistry().type;
	}
}
