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
  protected final PackOutput.PathProvider recipePathProvider;
  protected final PackOutput.PathProvider advancementPathProvider;
  private final CompletableFuture<HolderLookup.Provider> registries;

  public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
    this.registries = registries;
  }

  @Override
  public final CompletableFuture<?> run(CachedOutput output) {
    return registries.thenCompose(lookup -> {
      Set<String> ids = new HashSet<>();
      List<CompletableFuture<?>> futures = new ArrayList<>();
      buildRecipes((id, recipe, advancementId, advancement) -> {
        if (!ids.add(id.toString())) {
          throw new IllegalStateException("Duplicate recipe " + id);
        }
        futures.add(DataProvider.saveStable(output, recipe, recipePathProvider.json(id)));
        if (advancement != null) {
          futures.add(DataProvider.saveStable(output, advancement, advancementPathProvider.json(advancementId)));
        }
      });
      return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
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
