// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;

public class ApplyBonusCount {
  public static LootItemFunction.Builder addUniformBonusCount(Holder<Enchantment> enchantment, int bonusMultiplier) {
    String id = enchantment.unwrapKey().orElseThrow(() -> new IllegalArgumentException("Unregistered enchantment " + enchantment))
        .location().toString();
    return () -> () -> {
      JsonObject json = LootItemFunction.json("minecraft:apply_bonus");
      json.addProperty("enchantment", id);
      json.addProperty("formula", "minecraft:uniform_bonus_count");
      JsonObject parameters = new JsonObject();
      parameters.addProperty("bonusMultiplier", bonusMultiplier);
      json.add("parameters", parameters);
      return json;
    };
  }
}
