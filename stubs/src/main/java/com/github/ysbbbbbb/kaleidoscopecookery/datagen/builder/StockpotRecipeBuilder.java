// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class StockpotRecipeBuilder extends CookeryRecipeBuilder<StockpotRecipeBuilder> {
  private StockpotRecipeBuilder() {
    super("stockpot");
  }

  public static StockpotRecipeBuilder builder() {
    return new StockpotRecipeBuilder();
  }
}
