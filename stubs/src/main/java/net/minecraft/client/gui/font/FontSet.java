// Stand-in for Minecraft.
package net.minecraft.client.gui.font;

import com.mojang.blaze3d.font.*;
import java.util.function.Function;
import net.minecraft.client.gui.font.glyphs.*;

// Every font has the same glyphs: blanks advance 4 with no ink; wide (CJK) ones 9 with ink 0.5-8.5 x 0-8; others 6 with ink 0-5 x 0-7.
public class FontSet {
  private record Glyph(float getAdvance, float getLeft, float getRight, float getBottom) implements GlyphInfo, SheetGlyphInfo {
    public float getTop() { return 0; }
    public BakedGlyph bake(Function<SheetGlyphInfo, BakedGlyph> baker) { return getRight == 0 ? BakedGlyph.EMPTY : baker.apply(this); }
  }

  public GlyphInfo getGlyphInfo(int codepoint, boolean filterFishyGlyphs) {
    if (Character.isWhitespace(codepoint)) {
      return new Glyph(4, 0, 0, 0);
    }
    return codepoint >= 0x2E80 ? new Glyph(9, 0.5F, 8.5F, 8) : new Glyph(6, 0, 5, 7);
  }
}
