/*
 * Stand-in for the running server, a plain class where Bukkit has an interface: its console, plug-ins,
 * scheduler, worlds and online players. Each tick runs the due tasks, then moves the worlds on.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_7_R4.MinecraftServer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final MinecraftServer console = new MinecraftServer();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();
	public final List<Player> players = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * A name given again replaces its world here; Bukkit returns the one already loaded.
	 */
	public World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}

	public int broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public void tick() {
		scheduler.tick();
		for (World world : worlds.values()) {
			world.tick();
		}
	}
}
