// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

public class LootItem extends LootPoolSingletonContainer {
  public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
    String id = BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    return new ItemBuilder(id);
  }

  static class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
    private final String item;

    ItemBuilder(String item) {
      this.item = item;
    }

    @Override
    protected ItemBuilder getThis() {
      return this;
    }

    @Override
    public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("type", "minecraft:item");
      json.addProperty("name", item);
      addFunctions(json);
      addConditions(json);
      return json;
    }
  }
}
