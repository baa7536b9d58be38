// Stand-in for Minecraft.
package net.minecraft.client.gui.font;

import com.mojang.blaze3d.font.*;
import net.minecraft.client.gui.font.glyphs.*;
import net.minecraft.resources.*;

public class FontSet {
  private final ResourceLocation name;

  public FontSet(ResourceLocation name) {
    this.name = name;
  }

  public GlyphInfo getGlyphInfo(int codepoint, boolean filterFishyGlyphs) {
    boolean blank = Character.isWhitespace(codepoint);
    boolean wide = codepoint >= 0x2E80;
    float advance = blank ? 4 : wide ? 9 : 6;
    SheetGlyphInfo ink = new SheetGlyphInfo() {
      public float getLeft() {
        return wide ? 0.5F : 0;
      }

      public float getRight() {
        return wide ? 8.5F : 5;
      }

      public float getTop() {
        return 0;
      }

      public float getBottom() {
        return wide ? 8 : 7;
      }
    };
    return new GlyphInfo() {
      public float getAdvance() {
        return advance;
      }

      public BakedGlyph bake(java.util.function.Function<SheetGlyphInfo, BakedGlyph> baker) {
        return blank ? BakedGlyph.EMPTY : baker.apply(ink);
      }
    };
  }
}
