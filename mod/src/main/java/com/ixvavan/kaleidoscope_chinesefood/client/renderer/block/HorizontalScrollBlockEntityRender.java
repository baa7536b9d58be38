/*
 * Draws a horizontal scroll's first text line on the front of the block, once for the whole
 * scroll. The renderer moves to the block centre, turns to the block's FACING and scales into font
 * units. It then lays the characters out in fixed cells centred across all segments. GlyphMetrics
 * supplies each character's ink box in the couplet font, so the visible ink, not the glyph
 * advance, sits in the middle of its cell. Glowing scrolls use an outlined, full-bright draw;
 * other scrolls use a plain polygon-offset draw.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.renderer.block;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.HorizontalScrollBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.GlyphMetrics;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

/**
 * 匾额文字渲染：只由主段渲染整行文字，逐字按墨迹框在单元格内居中。
 */
public class HorizontalScrollBlockEntityRender implements BlockEntityRenderer<HorizontalScrollBlockEntity> {
    /**
     * 对联字体。
     */
    private static final ResourceLocation COUPLET_FONT = KaleidoscopeChineseFood.id("couplet_font");

    /**
     * 文字缩放。
     */
    private static final float TEXT_SCALE = 0.019F;

    /**
     * 字符单元格宽（TEXT_SCALE 坐标系）。
     */
    private static final float CHAR_WIDTH = 11.5F;

    /**
     * 单段水平偏移（TEXT_SCALE 坐标系）。
     */
    private static final float SINGLE_OFFSET = -0.0F;

    /**
     * 双连水平偏移（TEXT_SCALE 坐标系）。
     */
    private static final float DOUBLE_OFFSET = 18.0F;

    /**
     * 三连及以上水平偏移（TEXT_SCALE 坐标系）。
     */
    private static final float TRIPLE_OFFSET = 36.0F;

    /**
     * 文字纵向偏移（TEXT_SCALE 坐标系）。
     */
    private static final float VERTICAL_OFFSET = 3.5F;

    /**
     * The context's font, used both for measuring glyphs and for drawing them.
     */
    private final Font font;

    public HorizontalScrollBlockEntityRender(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(HorizontalScrollBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockState state = blockEntity.getBlockState();
        // Only the owner segment draws, so a multi-segment scroll renders its text once rather
        // than once per block.
        if (!blockEntity.getOwnerPos().equals(blockEntity.getBlockPos())) {
            return;
        }

        //读取行数据
        String text = blockEntity.getTruncatedLine(0);
        // Returning here happens before pushPose, so no pop is owed.
        if (text == null || text.isBlank()) {
            return;
        }

        // Despite its name, this is the number of segments; it feeds both the centre offset and
        // the offset switch below.
        int totalWidth = blockEntity.getSegmentCount();
        boolean glowing = blockEntity.isGlowing();

        Direction facing = state.getValue(HorizontalScrollBlock.FACING);
        poseStack.pushPose();
        // Moving to the block centre first makes the facing rotation turn about the middle of the
        // block.
        poseStack.translate(0.5D, 0.5D, 0.5D);
        poseStack.mulPose(Axis.YP.rotationDegrees(-facing.toYRot()));
        // Places the text 0.02 blocks inside the rotated face at z = -0.5.
        poseStack.translate(0D, 0D, -0.48D);
        // Y is negated because font drawing runs y-down, while block space runs y-up.
        poseStack.scale(TEXT_SCALE, -TEXT_SCALE, TEXT_SCALE);

        // Every char takes one full cell, spaces included, so 3 chars give 34.5.
        float totalContentWidth = text.length() * CHAR_WIDTH;
        // 多段匾额的中心偏移：单段 0，双段 +8，三段 +16。
        float unitCenterOffset = (totalWidth - 1) * 8.0F;
        // Starting half the content width to the left centres the row on the offset point.
        float textCenterOffset = -totalContentWidth / 2f;
        // Example: 4 chars on 2 segments gives 8 + (-46 / 2) + 18 = 3 as the left edge of the
        // first cell.
        float baseX = unitCenterOffset + textCenterOffset
                + switch (totalWidth) {
                    case 1 -> SINGLE_OFFSET;
                    case 2 -> DOUBLE_OFFSET;
                    // Any count other than 1 or 2 falls here, so four or more segments share the
                    // three-segment shift.
                    default -> TRIPLE_OFFSET;
                };

        float currentY = VERTICAL_OFFSET;

        Style style = Style.EMPTY.withFont(COUPLET_FONT);
        int textColor = glowing ? 0x00F0EBCC : 0x00000000;
        // Full brightness keeps glowing text lit regardless of the surrounding block light.
        int light = glowing ? LightTexture.FULL_BRIGHT : packedLight;

        // 逐字独立渲染，每个字符按自身墨迹框在单元格内居中。
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each char gets its own styled sequence so it can be placed at its own pen position
            // in the couplet font.
            FormattedCharSequence seq = Component.literal(String.valueOf(c)).withStyle(style).getVisualOrderText();

            float xPen;
                // 将墨迹框中点对齐到单元格中心。
                GlyphMetrics.InkBox ink = GlyphMetrics.measure(font, COUPLET_FONT, c);
                // Cells are packed edge to edge; the third char, at i = 2, starts at baseX + 23.
                float cellStart = baseX + i * CHAR_WIDTH;
                // Example: ink width 9 and left 1 give cellStart + 1.25 - 1, so the ink spans
                // cellStart + 1.25 to cellStart + 10.25 inside the 11.5-wide cell.
                xPen = cellStart + (CHAR_WIDTH - ink.width()) / 2f - ink.left();

            Matrix4f matrix = poseStack.last().pose();
            if (glowing) {
                // 发光时使用 8 方向描边渲染。
                font.drawInBatch8xOutline(seq, xPen, currentY, textColor, 0, matrix, bufferSource, light);
            } else {
                // 使用 POLYGON_OFFSET 模式，避免多次 drawInBatch 叠层 z-fighting
                font.drawInBatch(seq, xPen, currentY, textColor, false, matrix, bufferSource, Font.DisplayMode.POLYGON_OFFSET, 0, light);
            }
        }

        // Matches the pushPose above, so later renderers see an unchanged stack.
        poseStack.popPose();
    }

    @Override
    public boolean shouldRenderOffScreen(HorizontalScrollBlockEntity blockEntity) {
        // Only the owner segment draws, yet the text runs across neighbouring segments, so the
        // renderer is kept even when this block is out of view.
        return true;
    }

    public int getViewDistance() {
        // Scroll text stays visible up to 96 blocks away.
        return 96;
    }
}
