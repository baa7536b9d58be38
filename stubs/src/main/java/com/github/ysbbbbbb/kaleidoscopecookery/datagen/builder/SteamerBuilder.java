// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

public class SteamerBuilder extends CookeryRecipeBuilder<SteamerBuilder> {
    private SteamerBuilder() {
        super("steamer");
    }

    public static SteamerBuilder builder() {
        return new SteamerBuilder();
    }
}
