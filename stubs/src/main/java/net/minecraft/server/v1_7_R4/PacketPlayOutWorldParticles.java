/*
 * Stand-in for the particle packet: the particle's name, where it shows, how far it spreads on
 * each axis, its speed and how many there are.
 */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutWorldParticles extends Packet {
	public String name;
	public float x, y, z, offsetX, offsetY, offsetZ, speed;
	public int count;

	public PacketPlayOutWorldParticles() {
	}

	public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.speed = speed;
		this.count = count;
	}
}
