// Stand-in for Minecraft 1.12.2 NetworkManager: the connection a packet came over; no real network.
package net.minecraft.network;

public class NetworkManager {
}
