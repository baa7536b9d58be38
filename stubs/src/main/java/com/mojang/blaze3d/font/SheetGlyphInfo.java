// Stand-in for Minecraft.
package com.mojang.blaze3d.font;

public interface SheetGlyphInfo {
  float getLeft();

  float getRight();

  float getTop();

  float getBottom();
}
