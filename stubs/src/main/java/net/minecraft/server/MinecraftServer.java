// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;

/** The server: its levels, ticked together. */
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

    public ServerLevel overworld() {
        return levels.get(0);
    }

    public int getTickCount() {
        return tickCount;
    }

    /** One server tick: every level ticks, then the tick count advances. */
    public void tickChildren() {
        for (ServerLevel level : levels) {
            level.tick();
        }
        tickCount++;
    }
}
