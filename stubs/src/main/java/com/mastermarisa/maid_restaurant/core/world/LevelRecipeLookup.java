// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.world;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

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
