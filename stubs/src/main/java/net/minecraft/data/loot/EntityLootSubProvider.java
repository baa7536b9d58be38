// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
  protected final FeatureFlagSet enabledFeatures;
  private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new HashMap<>();

  protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {
    this.enabledFeatures = enabledFeatures;
  }

  public abstract void generate();

  protected abstract boolean canHaveLootTable(EntityType<?> entityType);

  protected Stream<EntityType<?>> getKnownEntityTypes() {
    return BuiltInRegistries.ENTITY_TYPE.stream();
  }

  private static ResourceLocation defaultLootTable(EntityType<?> entityType) {
    ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
    return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath());
  }

  @Override
  public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
    generate();
    getKnownEntityTypes().forEach(type -> {
      Map<ResourceLocation, LootTable.Builder> tables = map.remove(type);
      if (!canHaveLootTable(type)) {
        if (tables != null) {
          throw new IllegalStateException("Loot tables for " + type + " which cannot have any: " + tables.keySet());
        }
        return;
      }
      ResourceLocation main = defaultLootTable(type);
      if (tables == null || !tables.containsKey(main)) {
        throw new IllegalStateException("Missing loottable '" + main + "' for '" + BuiltInRegistries.ENTITY_TYPE.getKey(type) + "'");
      }
      tables.forEach((id, table) -> output.accept(ResourceKey.create(Registries.LOOT_TABLE, id), table));
    });
    if (!map.isEmpty()) {
      throw new IllegalStateException("Created loot tables for entities not known: " + map.keySet());
    }
  }

  protected void add(EntityType<?> entityType, LootTable.Builder table) {
    add(entityType, defaultLootTable(entityType), table);
  }

  protected void add(EntityType<?> entityType, ResourceLocation id, LootTable.Builder table) {
    map.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(id, table);
  }
}
