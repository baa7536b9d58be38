// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
  public static LootItemCondition.Builder randomChance(float chance) {
    JsonObject json = LootItemCondition.json("minecraft:random_chance");
    json.addProperty("chance", chance);
    // Every build shares this one mutable JsonObject.
    return () -> () -> json;
  }
}
