// Stand-in for Kaleidoscope Cookery, written from the mod's calls.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class ChoppingBoardBuilder extends CookeryRecipeBuilder<ChoppingBoardBuilder> {
    private ChoppingBoardBuilder() {
        super("chopping_board");
    }

    public static ChoppingBoardBuilder builder() {
        return new ChoppingBoardBuilder();
    }
}
