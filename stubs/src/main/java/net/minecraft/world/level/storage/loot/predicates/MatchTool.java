// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.*;

public class MatchTool {
  public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
    return () -> {
      ItemPredicate built = predicate.build();
      return () -> {
        JsonObject json = LootItemCondition.json("minecraft:match_tool");
        json.add("predicate", built.toJson());
        return json;
      };
    };
  }
}
