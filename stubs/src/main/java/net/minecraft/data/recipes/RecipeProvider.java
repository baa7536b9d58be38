// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
  private final PackOutput.PathProvider recipePathProvider;
  private final CompletableFuture<HolderLookup.Provider> registries;

  public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    this.registries = registries;
  }

  /**
   * Writes recipes only; Minecraft also writes each recipe's advancement.
   */
  @Override
  public final CompletableFuture<?> run(CachedOutput output) {
    return registries.thenAccept(lookup -> {
      Set<String> ids = new HashSet<>();
      buildRecipes((id, recipe) -> {
        if (!ids.add(id.toString())) {
          throw new IllegalStateException("Duplicate recipe " + id);
        }
        DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
      });
    });
  }

  protected abstract void buildRecipes(RecipeOutput output);

  protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
    return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(item));
  }

  protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
    return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(tag));
  }

  @Override
  public String getName() {
    return "Recipes";
  }
}
