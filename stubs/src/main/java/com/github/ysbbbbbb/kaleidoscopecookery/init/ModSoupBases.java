// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import net.minecraft.resources.*;

public final class ModSoupBases {
  public static final ResourceLocation LAVA = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "lava");
}
