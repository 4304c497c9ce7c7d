/*
 * Stand-in for the game server behind the Bukkit API. As the server's console it prints what is
 * broadcast, colour codes left out. Its main loads each plug-in file it is given (a jar or a folder
 * of classes, through its plugin.yml) into a server with one world, "world", enables them, ticks
 * twenty times a second until its input ends, then disables them.
 */
package net.minecraft.server.v1_7_R4;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;

public class MinecraftServer {
	public void sendMessage(String message) {
		System.out.println(message.replaceAll("\u00A7.", ""));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		server.createWorld("world");
		PluginManager pluginManager = server.getPluginManager();
		for (String path : args) {
			pluginManager.enablePlugin(pluginManager.loadPlugin(new File(path)));
		}
		Thread input = new Thread(() -> {
			try {
				while (System.in.read() != -1) {
				}
			} catch (IOException e) {
			}
		});
		input.start();
		while (input.isAlive()) {
			server.tick();
			Thread.sleep(50);
		}
		pluginManager.disablePlugins();
	}
}
