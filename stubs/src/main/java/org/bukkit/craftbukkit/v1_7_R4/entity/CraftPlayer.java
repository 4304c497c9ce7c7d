/*
 * Stand-in for CraftBukkit's player: an online player, who joins the server when made, with the
 * server-side handle that its packets go through.
 */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Location location) {
		super(name, location);
		Bukkit.getServer().players.add(this);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
