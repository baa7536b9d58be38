// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<C> {
  boolean matches(C input, Level level);

  ItemStack assemble(C input, RegistryAccess registryAccess);

  boolean canCraftInDimensions(int width, int height);

  ItemStack getResultItem(RegistryAccess registryAccess);

  ResourceLocation getId();

  RecipeSerializer<?> getSerializer();

  RecipeType<?> getType();

  default NonNullList<Ingredient> getIngredients() {
    return NonNullList.create();
  }

  default NonNullList<ItemStack> getRemainingItems(C input) {
    NonNullList<ItemStack> remaining = NonNullList.create();
    // A non-Container input gives an empty list here; Minecraft bounds the recipe input type
    // instead.
    if (input instanceof Container container) {
      for (int i = 0; i < container.getContainerSize(); i++) {
        remaining.add(container.getItem(i).getCraftingRemainingItem());
      }
    }
    return remaining;
  }
}
