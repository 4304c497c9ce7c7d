/*
 * Stand-in for the server's own player object: its connection.
 */
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}
