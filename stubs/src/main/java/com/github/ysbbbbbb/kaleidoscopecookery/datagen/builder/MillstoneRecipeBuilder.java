// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class MillstoneRecipeBuilder extends CookeryRecipeBuilder<MillstoneRecipeBuilder> {
  public static MillstoneRecipeBuilder builder() {
    return new MillstoneRecipeBuilder().type("millstone");
  }
}
