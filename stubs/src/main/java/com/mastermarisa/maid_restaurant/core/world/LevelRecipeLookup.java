// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.core.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

/** Finds recipes by id in a level's recipe manager. */
public final class LevelRecipeLookup {
    private final Level level;

    private LevelRecipeLookup(Level level) {
        this.level = level;
    }

    public static LevelRecipeLookup of(Level level) {
        return new LevelRecipeLookup(level);
    }

    public Recipe<?> get(ResourceLocation id) {
        return level.getRecipeManager().byKey(id).map(RecipeHolder::value).orElse(null);
    }
}
