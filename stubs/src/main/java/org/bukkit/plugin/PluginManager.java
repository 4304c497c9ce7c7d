/*
 * Stand-in for the server's plug-in manager, a plain class where Bukkit has an interface: it loads a
 * plug-in (a jar or a folder of classes) through its plugin.yml, enables and disables it, and hands
 * each event to the @EventHandler methods that take its class or a superclass.
 */
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	public final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	/**
	 * The plug-in's data folder is the folder named after it beside the file.
	 */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new File(file.getAbsoluteFile().getParentFile(), name));
		plugins.put(name, plugin);
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	/**
	 * The plug-in's listeners are dropped with it.
	 */
	public void disablePlugin(Plugin plugin) {
		// Runs even if never enabled or already disabled; Bukkit skips a disabled plug-in.
		plugin.onDisable();
		listeners.values().removeIf(plugin::equals);
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						// Handler failures propagate here; Bukkit logs them and keeps going.
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + listener, e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
