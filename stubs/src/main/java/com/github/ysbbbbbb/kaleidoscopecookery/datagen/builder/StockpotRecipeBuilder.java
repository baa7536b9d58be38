// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class StockpotRecipeBuilder extends CookeryRecipeBuilder<StockpotRecipeBuilder> {
  public static StockpotRecipeBuilder builder() {
    return new StockpotRecipeBuilder().type("stockpot");
  }
}
