// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.network;

public interface PacketListener {
}
