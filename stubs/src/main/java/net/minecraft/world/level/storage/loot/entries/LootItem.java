// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

public class LootItem extends LootPoolSingletonContainer {
  public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
    ItemBuilder builder = new ItemBuilder();
    // Writes JSON directly; Minecraft builds entry objects instead.
    builder.json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    return builder;
  }

  static class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
    ItemBuilder() {
      super("minecraft:item");
    }
  }
}
