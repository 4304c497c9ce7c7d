/*
 * Stand-in for Bukkit's Openable: what can be opened and closed.
 */
package org.bukkit.material;

public interface Openable {
	boolean isOpen();

	void setOpen(boolean isOpen);
}
