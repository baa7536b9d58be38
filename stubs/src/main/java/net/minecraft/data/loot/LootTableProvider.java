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
  private final Set<ResourceKey<LootTable>> requiredTables;
  private final List<SubProviderEntry> subProviders;
  private final CompletableFuture<HolderLookup.Provider> registries;

  public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
               List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
    this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
    this.requiredTables = requiredTables;
    this.subProviders = subProviders;
    this.registries = registries;
  }

  @Override
  public CompletableFuture<?> run(CachedOutput output) {
    return registries.thenCompose(lookup -> {
      Map<ResourceKey<LootTable>, LootTable> tables = new LinkedHashMap<>();
      for (SubProviderEntry entry : subProviders) {
        entry.provider().apply(lookup).generate((key, builder) -> {
          LootTable table = builder.setParamSet(entry.paramSet()).build();
          if (tables.putIfAbsent(key, table) != null) {
            throw new IllegalStateException("Duplicate loot table " + key.location());
          }
        });
      }
      for (ResourceKey<LootTable> required : requiredTables) {
        if (!tables.containsKey(required)) {
          throw new IllegalStateException("Missing built-in table: " + required.location());
        }
      }
      List<CompletableFuture<?>> futures = new ArrayList<>();
      tables.forEach((key, table) -> futures.add(DataProvider.saveStable(output, table.toJson(), pathProvider.json(key.location()))));
      return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    });
  }

  @Override
  public String getName() {
    return "Loot Tables";
  }

  public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
  }
}
