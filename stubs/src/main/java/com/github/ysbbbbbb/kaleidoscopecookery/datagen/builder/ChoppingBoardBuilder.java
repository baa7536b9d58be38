// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class ChoppingBoardBuilder extends CookeryRecipeBuilder<ChoppingBoardBuilder> {
  public static ChoppingBoardBuilder builder() {
    return new ChoppingBoardBuilder().type("chopping_board");
  }
}
