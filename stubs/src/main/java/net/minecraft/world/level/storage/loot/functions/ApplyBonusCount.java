// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;

public class ApplyBonusCount {
  public static LootItemFunction.Builder addUniformBonusCount(Holder<Enchantment> enchantment, int bonusMultiplier) {
    JsonObject json = LootItemFunction.json("minecraft:apply_bonus");
    json.addProperty("enchantment", enchantment.unwrapKey().orElseThrow().location().toString());
    json.addProperty("formula", "minecraft:uniform_bonus_count");
    JsonObject parameters = new JsonObject();
    parameters.addProperty("bonusMultiplier", bonusMultiplier);
    json.add("parameters", parameters);
    return () -> () -> json;
  }
}
