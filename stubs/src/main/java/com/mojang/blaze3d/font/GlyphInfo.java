// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package com.mojang.blaze3d.font;

import java.util.function.Function;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;

public interface GlyphInfo {
    float getAdvance();

    /** Hands the glyph's sheet box to the baker; a blank glyph (space) bakes without calling it. */
    BakedGlyph bake(Function<SheetGlyphInfo, BakedGlyph> baker);
}
