package net.minecraft.server.v1_7_R4;

/**
 * Stand-in for the server's own player object: its connection.
 */
public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}
