// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.*;

public class MatchTool {
  public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
    JsonObject json = LootItemCondition.json("minecraft:match_tool");
    // Builds the predicate now, where Minecraft waits until build.
    json.add("predicate", predicate.build().toJson());
    return () -> () -> json;
  }
}
