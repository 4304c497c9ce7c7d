/*
 * Stand-in for a player's connection: it keeps each packet sent to the player, in order.
 */
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	public final List<Packet> packets = new ArrayList<>();

	public void sendPacket(Packet packet) {
		packets.add(packet);
	}
}
