// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class PotRecipeBuilder extends CookeryRecipeBuilder<PotRecipeBuilder> {
  public static PotRecipeBuilder builder() {
    return new PotRecipeBuilder().type("pot");
  }
}
