// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

/**
 * Equality here compares both the id and the recipe, while Minecraft's holder compares the id
 * alone.
 */
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
  @Override
  public String toString() {
    return id.toString();
  }
}
