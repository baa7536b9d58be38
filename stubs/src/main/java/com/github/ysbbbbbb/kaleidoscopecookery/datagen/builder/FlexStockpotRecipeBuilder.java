// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexStockpotRecipeBuilder extends CookeryRecipeBuilder<FlexStockpotRecipeBuilder> {
  public static FlexStockpotRecipeBuilder builder() {
    return new FlexStockpotRecipeBuilder().type("flex_stockpot");
  }
}
