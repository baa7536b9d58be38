// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
  private final CookieBaker<T> factory;
  private final int defaultCookingTime;

  public SimpleCookingSerializer(CookieBaker<T> factory, int defaultCookingTime) {
    this.factory = factory;
    this.defaultCookingTime = defaultCookingTime;
  }

  @Override
  public T fromJson(ResourceLocation id, JsonObject json) {
    Ingredient ingredient = Ingredient.fromJson(json.get("ingredient"), false);
    JsonElement resultJson = json.get("result");
    ItemStack result = resultJson.isJsonObject()
        ? ShapedRecipe.itemStackFromJson(resultJson.getAsJsonObject())
        : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(resultJson.getAsString())));
    CookingBookCategory category = CookingBookCategory.MISC;
    String categoryName = GsonHelper.getAsString(json, "category", "misc");
    for (CookingBookCategory c : CookingBookCategory.values()) {
      if (c.getSerializedName().equals(categoryName)) {
        category = c;
      }
    }
    return factory.create(id, GsonHelper.getAsString(json, "group", ""), category, ingredient, result,
        GsonHelper.getAsFloat(json, "experience", 0.0F), GsonHelper.getAsInt(json, "cookingtime", defaultCookingTime));
  }

  @Override
  public T fromNetwork(ResourceLocation id, FriendlyByteBuf buf) {
    String group = buf.readUtf();
    CookingBookCategory category = CookingBookCategory.values()[buf.readVarInt()];
    Ingredient ingredient = Ingredient.fromNetwork(buf);
    ItemStack result = buf.readItem();
    return factory.create(id, group, category, ingredient, result, buf.readFloat(), buf.readVarInt());
  }

  @Override
  public void toNetwork(FriendlyByteBuf buf, T recipe) {
    buf.writeUtf(recipe.group);
    buf.writeVarInt(recipe.category().ordinal());
    recipe.ingredient.toNetwork(buf);
    buf.writeItem(recipe.result);
    buf.writeFloat(recipe.experience);
    buf.writeVarInt(recipe.cookingTime);
  }

  public interface CookieBaker<T extends AbstractCookingRecipe> {
    T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
         float experience, int cookingTime);
  }
}
