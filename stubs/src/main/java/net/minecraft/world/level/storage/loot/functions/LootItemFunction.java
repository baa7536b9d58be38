// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
  JsonObject toJson();

  static JsonObject json(String type) {
    JsonObject json = new JsonObject();
    json.addProperty("function", type);
    return json;
  }

  @FunctionalInterface
  interface Builder {
    LootItemFunction build();
  }
}
