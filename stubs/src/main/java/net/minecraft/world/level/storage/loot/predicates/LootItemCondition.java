// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

/**
 * Unlike Minecraft's, these conditions only hold JSON and cannot test a loot context.
 */
public interface LootItemCondition {
  JsonObject toJson();

  static JsonObject json(String type) {
    JsonObject json = new JsonObject();
    json.addProperty("condition", type);
    return json;
  }

  @FunctionalInterface
  interface Builder {
    LootItemCondition build();
  }
}
