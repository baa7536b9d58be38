// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public abstract class ModRecipeProvider extends RecipeProvider {
  public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    super(output, registries);
  }

  protected ResourceLocation modLoc(String path) {
    return ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", path);
  }

  protected ItemLike[] getItemsWithCount(ItemLike item, int count) {
    return Collections.nCopies(count, item).toArray(ItemLike[]::new);
  }
}
