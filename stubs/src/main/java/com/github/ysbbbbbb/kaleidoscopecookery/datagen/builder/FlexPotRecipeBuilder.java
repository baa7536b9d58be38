// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexPotRecipeBuilder extends CookeryRecipeBuilder<FlexPotRecipeBuilder> {
  public static FlexPotRecipeBuilder builder() {
    return new FlexPotRecipeBuilder().type("flex_pot");
  }
}
