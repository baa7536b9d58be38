// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
  private final List<ServerLevel> levels = new ArrayList<>();
  private final RecipeManager recipeManager = new RecipeManager();

  public RecipeManager getRecipeManager() { return recipeManager; }
  public void addLevel(ServerLevel level) { levels.add(level); }
  public Iterable<ServerLevel> getAllLevels() { return levels; }

  /**
   * Ticks only the levels, while Minecraft's also ticks network connections.
   */
  public void tickChildren() {
    for (ServerLevel level : levels) {
      level.tick();
    }
  }
}
