/*
 * Sets up one server per class loader in its static block, and fresh state for each test: a new
 * world, an empty player list and a cleared event record. Subclasses build locations and players
 * in that world with at and player, read a player's sent packets, advance the server with tick,
 * and filter recorded events by type with raised.
 */
package fr.brinevo.UnrealAPI;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.server.v1_7_R4.Packet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the stand-in server once, loads the plug-in from target/classes through its plugin.yml and
 * enables it, as the server does with the jar. Each test gets a world of its own, no player online,
 * and a listener that records every event raised.
 */
public abstract class ServerTest {
	protected static final Plugin plugin;
	/**
	 * Static and shared with every Recorder; cleared before each test, so it holds only the
	 * current test's events.
	 */
	private static final List<Event> raised = new ArrayList<>();
	/**
	 * Counts worlds created, so each test's world gets a fresh name (world1, world2, ...) and no
	 * blocks or entities from earlier tests.
	 */
	private static int worlds;
	protected World world;

	static {
		Server server = new Server();
		Bukkit.setServer(server);
		try {
			Path dataFolder = new File("target/UnrealAPI").toPath();
			// Deletes deepest paths first, since a folder must be empty before it can be deleted.
			if (Files.exists(dataFolder))
				Files.walk(dataFolder).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		} catch (Exception e) {
			// A failed load stops the class initialising, so every test that depends on it fails.
			throw new ExceptionInInitializerError(e);
		}
		server.getPluginManager().enablePlugin(plugin);
	}

	public static class Recorder implements Listener {
		@EventHandler
		public void on(Event event) {
			raised.add(event);
		}
	}

	@Before
	public void newWorld() {
		world = Bukkit.getServer().createWorld("world" + ++worlds);
		Bukkit.getServer().players.clear();
		raised.clear();
		// A new recorder each test; dropRecorder removes it afterwards, or recorders would pile up
		// and each event be stored once per recorder.
		Bukkit.getPluginManager().registerEvents(new Recorder(), plugin);
	}

	@After
	public void dropRecorder() {
		Bukkit.getPluginManager().listeners.keySet().removeIf(listener -> listener instanceof Recorder);
	}

	protected static <T> List<T> raised(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Event event : raised) {
			if (type.isInstance(event))
				found.add(type.cast(event));
		}
		return found;
	}

	protected Location at(double x, double y, double z) {
		return new Location(world, x, y, z);
	}

	protected CraftPlayer player(String name, double x, double y, double z) {
		return new CraftPlayer(name, at(x, y, z));
	}

	protected static List<Packet> packets(CraftPlayer player) {
		return player.getHandle().playerConnection.packets;
	}

	protected static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			Bukkit.getServer().tick();
		}
	}
}
