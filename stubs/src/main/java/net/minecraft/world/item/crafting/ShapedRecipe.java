// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
  public static ItemStack itemStackFromJson(JsonObject json) {
    String key = json.has("id") ? "id" : "item";
    ResourceLocation itemId = ResourceLocation.parse(GsonHelper.getAsString(json, key));
    if (!BuiltInRegistries.ITEM.containsKey(itemId)) {
      throw new JsonParseException("Unknown item '" + itemId + "'");
    }
    return new ItemStack(BuiltInRegistries.ITEM.get(itemId), GsonHelper.getAsInt(json, "count", 1));
  }
}
