// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The receiving client's player for client-bound payloads, the sender for server-bound ones. */
    Player player();

    CompletableFuture<Void> enqueueWork(Runnable task);
}
