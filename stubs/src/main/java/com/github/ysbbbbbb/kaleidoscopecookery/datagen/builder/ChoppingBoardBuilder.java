// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class ChoppingBoardBuilder extends CookeryRecipeBuilder<ChoppingBoardBuilder> {
    private ChoppingBoardBuilder() {
        super("chopping_board");
    }

    public static ChoppingBoardBuilder builder() {
        return new ChoppingBoardBuilder();
    }
}
