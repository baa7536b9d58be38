// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class TeapotBuilder extends CookeryRecipeBuilder<TeapotBuilder> {
  public static TeapotBuilder builder() {
    return new TeapotBuilder().type("teapot");
  }
}
