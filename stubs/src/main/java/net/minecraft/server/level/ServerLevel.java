// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

import java.util.List;

public class ServerLevel extends Level {
  private final MinecraftServer server;

  public ServerLevel(MinecraftServer server) {
    super(false);
    this.server = server;
  }

  public MinecraftServer getServer() {
    return server;
  }

  @Override
  public RecipeManager getRecipeManager() {
    return server.getRecipeManager();
  }

  /**
   * Returns a snapshot copy; Minecraft returns a live view.
   */
  public Iterable<Entity> getAllEntities() {
    return List.copyOf(entities);
  }
}
