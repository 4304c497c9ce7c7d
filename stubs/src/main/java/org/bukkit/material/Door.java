/*
 * Stand-in for the data of a door or a fence gate: both keep the open flag in bit 0x4.
 */
package org.bukkit.material;

import org.bukkit.Material;

public class Door extends MaterialData implements Openable {
	public Door(Material type, byte data) {
		super(type, data);
	}

	@Override
	public boolean isOpen() {
		return (getData() & 0x4) != 0;
	}

	@Override
	public void setOpen(boolean isOpen) {
		setData((byte) (isOpen ? getData() | 0x4 : getData() & ~0x4));
	}
}
