// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.gui.font.glyphs;

/** A glyph placed on its sheet; EMPTY for glyphs without ink. */
public class BakedGlyph {
    public static final BakedGlyph EMPTY = new BakedGlyph();
}
