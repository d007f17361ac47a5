// Stand-in for Forge's IEventBus, with the bus behind it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {

    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    /**
     * A Class passed here yields none of its static listeners, which Forge would register.
     */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(event -> {
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, method.getParameterTypes()[0]);
        }
    }

    public <T> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    /**
     * No priorities or cancelling: listeners run in registration order.
     */
    public void post(Object event) {
        listeners.forEach((listener, eventType) -> {
            if (eventType.isInstance(event)) listener.accept(event);
        });
    }
}
