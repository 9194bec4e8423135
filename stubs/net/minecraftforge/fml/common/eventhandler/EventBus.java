// Stand-in for Forge 1.12.2 EventBus: register finds the @SubscribeEvent methods, post calls those whose
// event type matches.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public List<Object> getListeners() {
        return new ArrayList<>(targets);
    }

    public boolean post(Event event) {
        for (Object target : new ArrayList<>(targets)) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Exception in event handler " + method, e.getCause());
                    }
                }
            }
        }
        // Always false; Forge returns true when a cancelable event was cancelled, and runs
        // handlers in priority order.
        return false;
    }
}
