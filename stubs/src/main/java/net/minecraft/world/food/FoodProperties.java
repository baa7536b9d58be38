// Stand-in for Minecraft.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
               Optional<ItemStack> usingConvertsTo, List<PossibleEffect> effects) {
  private static final float DEFAULT_EAT_SECONDS = 1.6F;

  public int eatDurationTicks() {
    return (int) (eatSeconds * 20.0F);
  }

  public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
    public MobEffectInstance effect() {
      return new MobEffectInstance(effectSupplier.get());
    }
  }

  public static class Builder {
    private int nutrition;
    private float saturationModifier;
    private boolean canAlwaysEat;
    private float eatSeconds = DEFAULT_EAT_SECONDS;
    private Optional<ItemStack> usingConvertsTo = Optional.empty();
    private final List<PossibleEffect> effects = new ArrayList<>();

    public Builder nutrition(int nutrition) {
      this.nutrition = nutrition;
      return this;
    }

    public Builder saturationModifier(float modifier) {
      this.saturationModifier = modifier;
      return this;
    }

    public Builder alwaysEdible() {
      this.canAlwaysEat = true;
      return this;
    }




    public Builder usingConvertsTo(ItemLike item) {
      this.usingConvertsTo = Optional.of(new ItemStack(item));
      return this;
    }

    public FoodProperties build() {
      return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat, eatSeconds,
          usingConvertsTo, List.copyOf(effects));
    }
  }
}
