// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe;

import net.minecraft.resources.*;

public final class StockpotVisuals {
  public static final ResourceLocation DEFAULT_COOKING_TEXTURE =
      ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "block/stockpot/soup_cooking");
  public static final ResourceLocation DEFAULT_FINISHED_TEXTURE =
      ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "block/stockpot/soup_finished");
}
