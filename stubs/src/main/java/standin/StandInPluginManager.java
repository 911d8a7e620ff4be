// Stand-in for the Bukkit server API: the plug-ins, and the listeners that events go to.
package standin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInPluginManager implements PluginManager {
    // Set by the server while it creates a plug-in's main class; JavaPlugin's constructor reads them.
    public static PluginDescriptionFile loadingDescription;
    public static File loadingDataFolder;

    private final StandInServer server;
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    private record Handler(Plugin plugin, Listener listener, Method method, Class<?> eventClass) {
    }

    StandInPluginManager(StandInServer server) {
        this.server = server;
    }

    void add(Plugin plugin) {
        plugins.add(plugin);
    }

    @Override
    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getName().equalsIgnoreCase(name)) {
                return plugin;
            }
        }
        return null;
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable e) {
            server.getConsoleSender().sendMessage("Error occurred while enabling " + plugin.getName());
            server.printTrace(e);
        }
    }

    // onDisable, then its tasks are cancelled and its listeners dropped.
    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable e) {
            server.getConsoleSender().sendMessage("Error occurred while disabling " + plugin.getName());
            server.printTrace(e);
        }
        server.getScheduler().cancelTasks(plugin);
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    void disablePlugins() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            disablePlugin(plugins.get(i));
        }
    }

    // Every public method marked @EventHandler that takes one event.
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found, whereas Bukkit also registers the listener class's own
        // non-public handler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method, method.getParameterTypes()[0]));
            }
        }
    }

    // The handlers for exactly this event's class, in the order they were registered.
    @Override
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.eventClass == event.getClass()) {
                try {
                    // Priority and ignoreCancelled are not read, so each matching handler runs
                    // even after cancellation, whereas Bukkit orders handlers by EventPriority and
                    // skips ignoreCancelled ones on a cancelled event.
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    server.getConsoleSender().sendMessage("Could not pass event " + event.getClass().getSimpleName()
                            + " to " + handler.plugin.getName());
                    server.printTrace(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
    }
}
