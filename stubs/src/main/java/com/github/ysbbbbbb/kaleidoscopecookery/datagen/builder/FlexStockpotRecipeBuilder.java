// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexStockpotRecipeBuilder extends CookeryRecipeBuilder<FlexStockpotRecipeBuilder> {
  private FlexStockpotRecipeBuilder() {
    super("flex_stockpot");
  }

  public static FlexStockpotRecipeBuilder builder() {
    return new FlexStockpotRecipeBuilder();
  }
}
