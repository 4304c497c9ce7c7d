/*
 * Stand-in for an event class's handler list. The stand-in's PluginManager keeps the registered
 * listeners itself, so this holds nothing.
 */
package org.bukkit.event;

public class HandlerList {
}
