// Stand-in for the Bukkit API type PluginManager (no registry serves it): registers listeners and calls events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    /**
     * Unlike Bukkit, ignoreCancelled is never honoured, and the plugin argument is ignored.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && method.getParameterTypes().length == 1) {
                handlers.add(new Object[] {handler.priority(), listener, method});
            }
        }
        handlers.sort(Comparator.comparing(entry -> (Comparable) entry[0]));
    }

    public void callEvent(Event event) {
        for (Object[] entry : new ArrayList<Object[]>(handlers)) {
            Method method = (Method) entry[2];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(entry[1], event);
                } catch (ReflectiveOperationException e) {
                    System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
                }
            }
        }
    }
}
