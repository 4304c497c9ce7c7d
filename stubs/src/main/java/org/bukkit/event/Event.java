package org.bukkit.event;

/**
 * Stand-in for Bukkit's event base: each event names its handler list.
 */
public abstract class Event {
	public abstract HandlerList getHandlers();
}
