// Stand-in for the Bukkit plug-in manager: it loads plug-ins by their plugin.yml, enables and
// disables them, and calls events on the listeners of the enabled ones.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	/** The enabled plug-ins, each with the listeners it registered. */
	private final Map<Plugin, List<Listener>> enabled = new LinkedHashMap<Plugin, List<Listener>>();

	/**
	 * Loads a plug-in from a jar or a classes folder: creates the main class that its plugin.yml
	 * names, and gives it the data folder {@code <the jar's folder>/<name>}.
	 */
	public Plugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(file.getAbsoluteFile().getParentFile(), description.getName()));
		plugins.add(plugin);
		return plugin;
	}

	public List<Plugin> getPlugins() {
		return plugins;
	}

	public boolean isPluginEnabled(Plugin plugin) {
		return enabled.containsKey(plugin);
	}

	public void enablePlugin(Plugin plugin) {
		if (!isPluginEnabled(plugin)) {
			enabled.put(plugin, new ArrayList<Listener>());
			plugin.onEnable();
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin) != null) {
			plugin.onDisable();
		}
	}

	/** Disables every plug-in, as a server does when it stops. */
	public void disablePlugins() {
		for (Plugin plugin : plugins) {
			disablePlugin(plugin);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		enabled.get(plugin).add(listener);
	}

	/** Calls every @EventHandler method of the enabled plug-ins' listeners that takes this event. */
	public void callEvent(Event event) {
		for (List<Listener> listeners : enabled.values()) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
					}
				}
			}
		}
	}
}
