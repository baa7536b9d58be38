// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
  protected final Set<Item> explosionResistant;
  protected final HolderLookup.Provider registries;
  protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

  /**
   * enabledFeatures is ignored; Minecraft skips blocks whose features are disabled.
   */
  protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    this.explosionResistant = explosionResistant;
    this.registries = registries;
  }

  protected abstract void generate();

  protected Iterable<Block> getKnownBlocks() {
    return BuiltInRegistries.BLOCK;
  }

  private static ResourceKey<LootTable> lootTableKey(Block block) {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
    return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
  }

  @Override
  public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
    generate();
    // Every block, even one without a loot table, must have an entry; Minecraft skips those and
    // rejects tables for unknown blocks.
    for (Block block : getKnownBlocks()) {
      ResourceKey<LootTable> key = lootTableKey(block);
      LootTable.Builder table = map.get(key);
      if (table == null) {
        throw new IllegalStateException("Missing loottable '" + key.location() + "'");
      }
      output.accept(key, table);
    }
  }

  protected void add(Block block, LootTable.Builder table) {
    map.put(lootTableKey(block), table);
  }

  public void dropSelf(Block block) {
    add(block, createSingleItemTable(block));
  }

  public LootTable.Builder createSingleItemTable(ItemLike item) {
    LootPool.Builder pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item));
    if (!explosionResistant.contains(item.asItem())) {
      pool.when(ExplosionCondition.survivesExplosion());
    }
    return LootTable.lootTable().withPool(pool);
  }
}
