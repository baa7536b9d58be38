// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexPotRecipeBuilder extends CookeryRecipeBuilder<FlexPotRecipeBuilder> {
  private FlexPotRecipeBuilder() {
    super("flex_pot");
  }

  public static FlexPotRecipeBuilder builder() {
    return new FlexPotRecipeBuilder();
  }
}
