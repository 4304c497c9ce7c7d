/*
 * Stand-in for a packet the server sends to a client.
 */
package net.minecraft.server.v1_7_R4;

public abstract class Packet {
}
