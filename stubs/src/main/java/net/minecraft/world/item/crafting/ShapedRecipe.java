// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class ShapedRecipe {
  public static ItemStack itemStackFromJson(JsonObject json) {
    String key = json.has("id") ? "id" : "item";
    ResourceLocation itemId = ResourceLocation.parse(GsonHelper.getAsString(json, key));
    if (!BuiltInRegistries.ITEM.containsKey(itemId)) {
      throw new JsonParseException("Unknown item '" + itemId + "'");
    }
    // No range check on the count here; Minecraft rejects a result count below one.
    return new ItemStack(BuiltInRegistries.ITEM.get(itemId), GsonHelper.getAsInt(json, "count", 1));
  }
}
