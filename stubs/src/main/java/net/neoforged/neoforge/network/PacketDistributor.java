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

public final class PacketDistributor {
  public static Player clientPlayer;

  private PacketDistributor() {
  }

  public static void sendToServer(CustomPacketPayload payload) {
    if (clientPlayer == null) {
      throw new IllegalStateException("No client connected");
    }
    deliver(PayloadRegistrar.TO_SERVER, payload, clientPlayer);
  }

  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
    deliver(PayloadRegistrar.TO_CLIENT, payload, player);
  }

  public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
    for (Player player : entity.level().players()) {
      deliver(PayloadRegistrar.TO_CLIENT, payload, player);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void deliver(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> handlers,
                                CustomPacketPayload payload, Player receiver) {
    PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) handlers.get(payload.type());
    if (registration == null) {
      throw new IllegalStateException("No handler registered for payload " + payload.type().id());
    }
    RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
    registration.codec().encode(buf, (T) payload);
    T copy = registration.codec().decode(buf);
    registration.handler().handle(copy, new IPayloadContext() {
      @Override
      public Player player() {
        return receiver;
      }

      @Override
      public CompletableFuture<Void> enqueueWork(Runnable task) {
        task.run();
        return CompletableFuture.completedFuture(null);
      }
    });
  }
}
