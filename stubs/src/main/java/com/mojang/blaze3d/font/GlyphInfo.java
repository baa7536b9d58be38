// Stand-in for Minecraft.
package com.mojang.blaze3d.font;

import java.util.function.Function;
import net.minecraft.client.gui.font.glyphs.*;

public interface GlyphInfo {
  float getAdvance();

  BakedGlyph bake(Function<SheetGlyphInfo, BakedGlyph> baker);
}
