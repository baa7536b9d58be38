// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
