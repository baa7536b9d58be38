// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class FlexStockpotRecipeBuilder extends CookeryRecipeBuilder<FlexStockpotRecipeBuilder> {
    private FlexStockpotRecipeBuilder() {
        super("flex_stockpot");
    }

    public static FlexStockpotRecipeBuilder builder() {
        return new FlexStockpotRecipeBuilder();
    }
}
