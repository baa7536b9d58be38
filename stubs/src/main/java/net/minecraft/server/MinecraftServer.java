// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
  private final List<ServerLevel> levels = new ArrayList<>();
  private int tickCount;
  private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

  public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() {
    return recipeManager;
  }

  public void addLevel(ServerLevel level) {
    levels.add(level);
  }

  public Iterable<ServerLevel> getAllLevels() {
    return levels;
  }

  public void tickChildren() {
    for (ServerLevel level : levels) {
      level.tick();
    }
    tickCount++;
  }
}
