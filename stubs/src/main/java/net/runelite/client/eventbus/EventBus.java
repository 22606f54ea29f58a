// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the client's event bus: an event goes to each @Subscribe method of the registered
 * objects that takes its type. A subscriber that throws has its exception printed, and the others
 * are still called.
 */
public class EventBus {
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public void register(Object object) {
        List<Method> methods = new ArrayList<>();
        for (Method method : object.getClass().getMethods()) {
            // Only public methods are found; RuneLite's bus also finds non-public ones.
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1) {
                methods.add(method);
            }
        }
        subscribers.put(object, methods);
    }

    public void unregister(Object object) {
        subscribers.remove(object);
    }

    public void post(Object event) {
        for (Map.Entry<Object, List<Method>> subscriber : new ArrayList<>(subscribers.entrySet())) {
            for (Method method : subscriber.getValue()) {
                // Subtypes of the parameter match too; RuneLite's bus picks handlers by the
                // event's exact class.
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    method.invoke(subscriber.getKey(), event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
