// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class InvertedLootItemCondition {
  public static LootItemCondition.Builder invert(LootItemCondition.Builder term) {
    JsonObject json = LootItemCondition.json("minecraft:inverted");
    json.add("term", term.build().toJson());
    return () -> () -> json;
  }
}
