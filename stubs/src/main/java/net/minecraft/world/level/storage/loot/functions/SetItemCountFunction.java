// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class SetItemCountFunction {
  public static LootItemFunction.Builder setCount(ConstantValue count) {
    JsonObject json = LootItemFunction.json("minecraft:set_count");
    json.add("count", count.toJson());
    json.addProperty("add", false);
    return () -> () -> json;
  }
}
