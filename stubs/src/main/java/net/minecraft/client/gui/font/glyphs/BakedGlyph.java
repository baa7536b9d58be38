// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.client.gui.font.glyphs;

public class BakedGlyph {
    public static final BakedGlyph EMPTY = new BakedGlyph();
}
