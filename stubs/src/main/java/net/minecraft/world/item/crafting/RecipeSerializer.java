// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
  /**
   * Only two of Minecraft's recipe serializers are declared in this stub.
   */
  RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", new ShapelessRecipe.Serializer());
  RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = register("smelting", new SmeltingRecipe.Serializer());

  T fromJson(ResourceLocation id, JsonObject json);

  T fromNetwork(ResourceLocation id, FriendlyByteBuf buf);

  void toNetwork(FriendlyByteBuf buf, T recipe);

  static <S extends RecipeSerializer<T>, T extends Recipe<?>> S register(String name, S serializer) {
    return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(name), serializer);
  }
}
