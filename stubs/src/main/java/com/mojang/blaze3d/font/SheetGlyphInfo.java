// Stand-in for Minecraft, written from the mod's calls.
package com.mojang.blaze3d.font;

public interface SheetGlyphInfo {
    float getLeft();

    float getRight();

    float getTop();

    float getBottom();
}
