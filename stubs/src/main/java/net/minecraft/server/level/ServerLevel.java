// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

import java.util.List;

public class ServerLevel extends Level {
  private final MinecraftServer server;

  public ServerLevel() {
    this(null);
  }

  public ServerLevel(MinecraftServer server) {
    super(false);
    this.server = server;
  }

  @Override
  public MinecraftServer getServer() {
    return server;
  }

  @Override
  public List<ServerPlayer> players() {
    return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
  }

  public Iterable<Entity> getAllEntities() {
    return List.copyOf(entities);
  }
}
