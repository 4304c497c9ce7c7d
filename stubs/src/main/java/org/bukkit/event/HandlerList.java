package org.bukkit.event;

/**
 * Stand-in for an event class's handler list. The stand-in's PluginManager keeps the registered
 * listeners itself, so this holds nothing.
 */
public class HandlerList {
}
