// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class ModRecipeProvider extends RecipeProvider {
  public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    super(output, registries);
  }

  protected ResourceLocation modLoc(String path) {
    return ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", path);
  }

  protected ItemLike[] getItemsWithCount(ItemLike item, int count) {
    ItemLike[] items = new ItemLike[count];
    Arrays.fill(items, item);
    return items;
  }
}
