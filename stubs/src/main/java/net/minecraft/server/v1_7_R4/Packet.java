package net.minecraft.server.v1_7_R4;

/**
 * Stand-in for a packet the server sends to a client.
 */
public abstract class Packet {
}
