package com.ixvavan.kaleidoscope_chinesefood.mixins.accessor;

import java.util.function.Function;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes Font's private font-set lookup, so GlyphMetrics can read a glyph's ink box from a
 * named font.
 */
@Mixin(Font.class)
public interface FontAccessor {
    @Accessor("fonts")
    Function<ResourceLocation, FontSet> kaleidoscope_chinesefood$fonts();
}
