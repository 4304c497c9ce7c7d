/*
 * Checks the plug-in's start and stop, and its main method. The first test disables and enables
 * the loaded plug-in with one player online, expecting a broadcast for each step and the four
 * listeners registered in a fixed order, each under this plug-in. The second runs Main.main
 * against a local MySQL server and uses the server's own counters to check that main prints
 * nothing, opens exactly one connection and leaves no session of its account open.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.ListenerUtils.EntityListener;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerListeners;
import fr.brinevo.UnrealAPI.ListenerUtils.WorldListener;
import fr.brinevo.UnrealAPI.Main.Main;
import fr.brinevo.UnrealAPI.ParticleEffects.Tornado;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class MainTest extends ServerTest {

	@Test
	public void disableAndEnableBroadcastAndRegisterTheFourListeners() {
		CraftPlayer steve = player("Steve", 0, 64, 0);
		PluginManager pluginManager = Bukkit.getPluginManager();
		assertSame(plugin, pluginManager.getPlugin("UnrealAPI"));
		assertTrue(plugin instanceof Main);

		pluginManager.disablePlugin(plugin);
		// Disabling drops every listener the plug-in holds, the recorder included, so after
		// enabling only the plug-in's own four remain.
		assertTrue(pluginManager.listeners.isEmpty());
		pluginManager.enablePlugin(plugin);

		// Only the endings of the two messages are fixed, in disable-then-enable order.
		assertEquals(2, steve.messages.size());
		assertTrue(steve.messages.get(0).endsWith(" Desactivated."));
		assertTrue(steve.messages.get(1).endsWith(" Activated."));
		List<Class<?>> registered = new ArrayList<>();
		// The list comparison holds only if the listener map iterates in registration order.
		for (Listener listener : pluginManager.listeners.keySet()) {
			registered.add(listener.getClass());
			assertSame(plugin, pluginManager.listeners.get(listener));
		}
		assertEquals(Arrays.asList(PlayerListeners.class, WorldListener.class, Tornado.class, EntityListener.class), registered);
	}

	@Test
	public void mainOpensAndClosesOneConnection() throws Exception {
		System.setProperty("mysql.host", "127.0.0.1");
		try (Connection root = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "");
				Statement statement = root.createStatement()) {
			// Column 2 holds the status value; Connections counts every connection since the
			// server started, so the difference is what main opened.
			long before = count(statement, "SHOW GLOBAL STATUS LIKE 'Connections'", 2);
			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// Output is captured while main runs and restored in finally even if main throws, so
			// the test can require that nothing was printed.
			System.setOut(new PrintStream(printed));
			try {
				Main.main(new String[0]);
			} finally {
				System.setOut(out);
			}
			assertEquals("", printed.toString());
			assertEquals(before + 1, count(statement, "SHOW GLOBAL STATUS LIKE 'Connections'", 2));
			String sessions = "SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = 'example_account'";
			// A closed session can linger briefly in the process list, so this polls up to 50
			// times, 20 ms apart, before the final check.
			for (int i = 0; i < 50 && count(statement, sessions, 1) > 0; i++) {
				Thread.sleep(20);
			}
			assertEquals(0, count(statement, sessions, 1));
		}
	}

	/**
	 * The caller names the column, since the two queries put their number in different places.
	 */
	private static long count(Statement statement, String query, int column) throws Exception {
		try (ResultSet result = statement.executeQuery(query)) {
			result.next();
			return result.getLong(column);
		}
	}
}
