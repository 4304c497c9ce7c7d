package fr.brinevo.UnrealAPI.Main;

import fr.brinevo.UnrealAPI.ListenerUtils.EntityListener;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerListeners;
import fr.brinevo.UnrealAPI.ListenerUtils.WorldListener;
import fr.brinevo.UnrealAPI.ParticleEffects.Tornado;
import fr.brinevo.UnrealAPI.SQLUtils.MySQLConnector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit entry point; the server calls onEnable and onDisable, not main.
 */
public class Main extends JavaPlugin {
	
	/**
	 * Static, so one instance exists per class load and is reachable from any class without a
	 * plugin reference.
	 */
	public static APIManager APIManager = new APIManager();
	
	/**
	 * Standalone entry for running outside a server: it only opens a MySQL connection and closes
	 * it again.
	 */
	public static void main(String[] args) {
		MySQLConnector sql = new MySQLConnector("203.0.113.10", "3306", "example_account", "example_account", "PASSWORD_PLACEHOLDER");
		sql.connect();
		sql.disconnect();
	}
	
	@Override
	public void onEnable() {
		// Broadcast reaches every online player, not just the console.
		Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.RED + "U" + ChatColor.BLACK + "n" + ChatColor.RED + "r" + ChatColor.BLACK + "e" + ChatColor.RED + "a" +
				ChatColor.BLACK + "l" + ChatColor.GOLD + "API" + ChatColor.BLUE + "] " + ChatColor.GREEN + " Activated.");
		PluginManager pm = Bukkit.getPluginManager();
		// Registering with this plugin ties each listener to it, so Bukkit drops them when the
		// plugin is disabled.
		pm.registerEvents(new PlayerListeners(), this);
		pm = Bukkit.getPluginManager();
		pm.registerEvents(new WorldListener(), this);
		pm = Bukkit.getPluginManager();
		pm.registerEvents(new Tornado(), this);
		pm = Bukkit.getPluginManager();
		pm.registerEvents(new EntityListener(), this);
	}
	
	@Override
	public void onDisable() {
		Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.RED + "U" + ChatColor.BLACK + "n" + ChatColor.RED + "r" + ChatColor.BLACK + "e" + ChatColor.RED + "a" +
				ChatColor.BLACK + "l" + ChatColor.GOLD + "API" + ChatColor.BLUE + "] " + ChatColor.RED + " Desactivated.");
	}
}
