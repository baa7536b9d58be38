// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class TeapotBuilder extends CookeryRecipeBuilder<TeapotBuilder> {
  private TeapotBuilder() {
    super("teapot");
  }

  public static TeapotBuilder builder() {
    return new TeapotBuilder();
  }
}
