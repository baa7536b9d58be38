// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package com.mojang.blaze3d.font;

/** Ink box of a glyph, pen-relative, y running down. */
public interface SheetGlyphInfo {
    float getLeft();

    float getRight();

    float getTop();

    float getBottom();
}
