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
  private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new HashMap<>();

  /**
   * enabledFeatures is ignored; Minecraft skips entity types whose features are disabled.
   */
  protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {
  }

  public abstract void generate();

  protected abstract boolean canHaveLootTable(EntityType<?> entityType);

  protected Stream<EntityType<?>> getKnownEntityTypes() {
    return BuiltInRegistries.ENTITY_TYPE.stream();
  }

  @Override
  public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
    generate();
    // Types failing canHaveLootTable are skipped silently; Minecraft throws if such a type was
    // given tables.
    getKnownEntityTypes().filter(this::canHaveLootTable).forEach(type -> {
      Map<ResourceLocation, LootTable.Builder> tables = map.get(type);
      if (tables == null) {
        throw new IllegalStateException("Missing loottable for '" + BuiltInRegistries.ENTITY_TYPE.getKey(type) + "'");
      }
      tables.forEach((id, table) -> output.accept(ResourceKey.create(Registries.LOOT_TABLE, id), table));
    });
  }

  protected void add(EntityType<?> entityType, LootTable.Builder table) {
    ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
    add(entityType, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()), table);
  }

  protected void add(EntityType<?> entityType, ResourceLocation id, LootTable.Builder table) {
    map.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(id, table);
  }
}
