// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class PotRecipeBuilder extends CookeryRecipeBuilder<PotRecipeBuilder> {
  private PotRecipeBuilder() {
    super("pot");
  }

  public static PotRecipeBuilder builder() {
    return new PotRecipeBuilder();
  }
}
