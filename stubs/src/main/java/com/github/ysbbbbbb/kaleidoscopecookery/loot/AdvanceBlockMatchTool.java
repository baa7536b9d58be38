// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.loot;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.advancements.critereon.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public class AdvanceBlockMatchTool {
  public static LootItemCondition.Builder toolMatches(EquipmentSlot slot, ItemPredicate predicate) {
    JsonObject json = LootItemCondition.json("kaleidoscope_cookery:advance_block_match_tool");
    json.addProperty("slot", slot.name().toLowerCase(Locale.ROOT));
    json.add("predicate", predicate.toJson());
    return () -> () -> json;
  }
}
