// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

// Delivers in the same process: through the payload's STREAM_CODEC, then to the handler of its direction.
public final class PacketDistributor {
  public static Player clientPlayer;

  public static void sendToServer(CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_SERVER, payload, clientPlayer); }
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(PayloadRegistrar.TO_CLIENT, payload, player); }

  /**
   * Sends to every player in the entity's level, not only to those tracking it as in NeoForge.
   */
  public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
    for (Player player : entity.level().players()) {
      deliver(PayloadRegistrar.TO_CLIENT, payload, player);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void deliver(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> handlers,
      CustomPacketPayload payload, Player receiver) {
    PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) handlers.get(payload.type());
    RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
    registration.codec().encode(buf, (T) payload);
    registration.handler().handle(registration.codec().decode(buf), new Context(receiver));
  }

  private record Context(Player player) implements IPayloadContext {
    @Override
    public CompletableFuture<Void> enqueueWork(Runnable task) {
      // Runs at once on the calling thread, where NeoForge queues it on the main thread.
      task.run();
      return CompletableFuture.completedFuture(null);
    }
  }
}
