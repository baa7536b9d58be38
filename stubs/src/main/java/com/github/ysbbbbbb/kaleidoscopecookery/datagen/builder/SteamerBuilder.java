// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class SteamerBuilder extends CookeryRecipeBuilder<SteamerBuilder> {
  public static SteamerBuilder builder() {
    return new SteamerBuilder().type("steamer");
  }
}
