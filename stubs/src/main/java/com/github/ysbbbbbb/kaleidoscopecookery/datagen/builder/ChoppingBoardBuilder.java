// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class ChoppingBoardBuilder extends CookeryRecipeBuilder<ChoppingBoardBuilder> {
  private ChoppingBoardBuilder() {
    super("chopping_board");
  }

  public static ChoppingBoardBuilder builder() {
    return new ChoppingBoardBuilder();
  }
}
