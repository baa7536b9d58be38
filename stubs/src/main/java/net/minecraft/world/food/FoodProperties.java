// Stand-in for Minecraft.
package net.minecraft.world.food;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record FoodProperties(int nutrition, float saturation, Optional<ItemStack> usingConvertsTo) {
  public static class Builder {
    private int nutrition;
    private float saturationModifier;
    private Optional<ItemStack> usingConvertsTo = Optional.empty();

    public Builder nutrition(int nutrition) {
      this.nutrition = nutrition;
      return this;
    }

    public Builder saturationModifier(float modifier) {
      this.saturationModifier = modifier;
      return this;
    }

    public Builder usingConvertsTo(ItemLike item) {
      this.usingConvertsTo = Optional.of(new ItemStack(item));
      return this;
    }

    public FoodProperties build() {
      return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, usingConvertsTo);
    }
  }
}
