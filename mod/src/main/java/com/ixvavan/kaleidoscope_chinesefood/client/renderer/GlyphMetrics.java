/*
 * Measures the ink bounds of single characters in a font and caches them per codepoint. The public
 * measure looks up the font set for the given font id through a mixin accessor and drops the whole
 * cache whenever that set differs from the last one seen. It then measures any missing codepoint
 * by baking the glyph and reading its sheet edges.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.renderer;

import com.ixvavan.kaleidoscope_chinesefood.mixins.accessor.FontAccessor;
import com.mojang.blaze3d.font.GlyphInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class GlyphMetrics {
    /**
     * 墨迹框：相对 pen 原点的偏移（pen-relative）。
     */
    public record InkBox(float left, float right, float up, float down) {
        public float width() {
            return this.right - this.left;
        }

        public float height() {
            return this.down - this.up;
        }
    }

    /**
     * Keyed by codepoint only, so entries hold just for cachedFontSet; a call with a different
     * font id resolves to another set and clears it.
     */
    private static final Map<Integer, InkBox> CACHE = new ConcurrentHashMap<>();

    /**
     * The font set the cache was measured in; a resource reload builds new font sets.
     */
    private static FontSet cachedFontSet;

    private GlyphMetrics() {
    }

    /**
     * 测量指定字体中字符的墨迹框，结果按码点缓存。
     */
    public static InkBox measure(Font font, ResourceLocation fontId, char c) {
        // Results are cached by codepoint until the font set changes, as after a resource reload.
        FontSet fontSet = ((FontAccessor) font).kaleidoscope_chinesefood$fonts().apply(fontId);
        if (fontSet != cachedFontSet) {
            CACHE.clear();
            cachedFontSet = fontSet;
        }
        return CACHE.computeIfAbsent((int) c, cp -> measure(fontSet, cp));
    }

    private static InkBox measure(FontSet fontSet, int codepoint) {
        GlyphInfo glyphInfo = fontSet.getGlyphInfo(codepoint, false);
        // A one-element array lets the lambda hand its result out, since captured locals must be
        // effectively final.
        InkBox[] captured = new InkBox[1];
        // 借 bake 回调读取字形在图集中的左右上下边界。
        glyphInfo.bake(sheetGlyphInfo -> {
            captured[0] = new InkBox(sheetGlyphInfo.getLeft(), sheetGlyphInfo.getRight(), sheetGlyphInfo.getTop(), sheetGlyphInfo.getBottom());
            return null;
        });
        if (captured[0] == null) {
            // bake 未回调时：以 advance 中点作为零宽墨迹框。
            float advance = glyphInfo.getAdvance();
            // Example: an advance of 6 gives InkBox(3, 3, 0, 0), whose width and height are both
            // 0.
            return new InkBox(advance / 2f, advance / 2f, 0f, 0f);
        }
        return captured[0];
    }
}
