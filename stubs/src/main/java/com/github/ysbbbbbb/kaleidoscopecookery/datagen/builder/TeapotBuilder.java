// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class TeapotBuilder extends CookeryRecipeBuilder<TeapotBuilder> {
    private TeapotBuilder() {
        super("teapot");
    }

    public static TeapotBuilder builder() {
        return new TeapotBuilder();
    }
}
