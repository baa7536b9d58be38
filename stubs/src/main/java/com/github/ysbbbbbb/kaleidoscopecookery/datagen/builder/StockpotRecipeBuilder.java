// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class StockpotRecipeBuilder extends CookeryRecipeBuilder<StockpotRecipeBuilder> {
    private StockpotRecipeBuilder() {
        super("stockpot");
    }

    public static StockpotRecipeBuilder builder() {
        return new StockpotRecipeBuilder();
    }
}
