// Stand-in for Kaleidoscope Cookery, written from the mod's calls.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexStockpotRecipeBuilder extends CookeryRecipeBuilder<FlexStockpotRecipeBuilder> {
    private FlexStockpotRecipeBuilder() {
        super("flex_stockpot");
    }

    public static FlexStockpotRecipeBuilder builder() {
        return new FlexStockpotRecipeBuilder();
    }
}
