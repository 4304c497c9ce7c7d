/*
 * Stand-in for Bukkit's event base: each event names its handler list.
 */
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
