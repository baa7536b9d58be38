// Stand-in for Minecraft.
package net.minecraft.client.gui.font.glyphs;

public class BakedGlyph {
  public static final BakedGlyph EMPTY = new BakedGlyph();
}
