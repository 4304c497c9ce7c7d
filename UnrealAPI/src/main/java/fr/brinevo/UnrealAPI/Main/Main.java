/*
 * Plugin entry class loaded by Bukkit. onEnable broadcasts a coloured activation banner to every
 * online player and registers four event listeners under this plugin, and onDisable broadcasts a
 * matching deactivation banner.
 */
package fr.brinevo.UnrealAPI.Main;

import fr.brinevo.UnrealAPI.ListenerUtils.EntityListener;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerListeners;
import fr.brinevo.UnrealAPI.ListenerUtils.WorldListener;
import fr.brinevo.UnrealAPI.ParticleEffects.Tornado;
import fr.brinevo.UnrealAPI.SQLUtils.MySQLUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Public static field named like the APIManager class, so inside Main a call written
	 * APIManager.getX() goes through this field. The getters are static, so the result is the same
	 * as calling them on the class.
	 */
	public static APIManager APIManager = new APIManager();

	/**
	 * Standalone entry for running outside a server: it only opens a MySQL connection and closes
	 * it again. The system property mysql.host names the server to reach.
	 */
	public static void main(String[] args) {
		MySQLUtils sql = new MySQLUtils(System.getProperty("mysql.host", "203.0.113.10"), "3306", "example_account", "example_account", "PASSWORD_PLACEHOLDER");
		sql.connect();
		sql.disconnect();
	}

	@Override
	public void onEnable() {
		Bukkit.broadcastMessage(ChatColor.BLUE + "["
				+ ChatColor.RED + "U" + ChatColor.BLACK + "n" + ChatColor.RED
				+ "r" + ChatColor.BLACK + "e" + ChatColor.RED + "a"
				+ ChatColor.BLACK + "l" + ChatColor.GOLD + "API"
				+ ChatColor.BLUE + "] " + ChatColor.GREEN
				+ " Activated.");

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerListeners(), this);

		pm.registerEvents(new WorldListener(), this);

		// Tornado is passed to registerEvents, so it must implement Listener. Its handlers belong
		// to this plugin, and Bukkit unregisters them when the plugin disables.
		pm.registerEvents(new Tornado(), this);
		
		pm.registerEvents(new EntityListener(), this);
	}

	@Override
	public void onDisable() {
		Bukkit.broadcastMessage(ChatColor.BLUE + "["
				+ ChatColor.RED + "U" + ChatColor.BLACK + "n" + ChatColor.RED
				+ "r" + ChatColor.BLACK + "e" + ChatColor.RED + "a"
				+ ChatColor.BLACK + "l" + ChatColor.GOLD + "API"
				+ ChatColor.BLUE + "] " + ChatColor.RED
				+ " Desactivated.");
	}
}
