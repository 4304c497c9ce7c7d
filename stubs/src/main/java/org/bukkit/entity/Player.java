/*
 * Stand-in for a player: its name and the chat messages it was sent.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player extends LivingEntity {
	private final String name;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
