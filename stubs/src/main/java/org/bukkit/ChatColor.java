/*
 * Stand-in for Bukkit's chat colours: each prints as the section sign and its code.
 */
package org.bukkit;

public enum ChatColor {
	BLACK('0'), BLUE('9'), GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
