// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTableProvider implements DataProvider {
  private final PackOutput.PathProvider pathProvider;
  private final List<SubProviderEntry> subProviders;
  private final CompletableFuture<HolderLookup.Provider> registries;

  /**
   * requiredTables is ignored and nothing is validated; Minecraft reports missing required tables
   * and validation errors.
   */
  public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
               List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
    this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
    this.subProviders = subProviders;
    this.registries = registries;
  }

  @Override
  public CompletableFuture<?> run(CachedOutput output) {
    return registries.thenAccept(lookup -> {
      for (SubProviderEntry entry : subProviders) {
        entry.provider().apply(lookup).generate((key, builder) -> {
          LootTable table = builder.setParamSet(entry.paramSet()).build();
          DataProvider.saveStable(output, table.toJson(), pathProvider.json(key.location()));
        });
      }
    });
  }

  @Override
  public String getName() {
    return "Loot Tables";
  }

  public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
  }
}
