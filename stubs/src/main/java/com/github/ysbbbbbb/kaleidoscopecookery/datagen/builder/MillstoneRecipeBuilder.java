// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class MillstoneRecipeBuilder extends CookeryRecipeBuilder<MillstoneRecipeBuilder> {
  private MillstoneRecipeBuilder() {
    super("millstone");
  }

  public static MillstoneRecipeBuilder builder() {
    return new MillstoneRecipeBuilder();
  }
}
