package org.bukkit.material;

/**
 * Stand-in for Bukkit's Openable: what can be opened and closed.
 */
public interface Openable {
	boolean isOpen();

	void setOpen(boolean isOpen);
}
