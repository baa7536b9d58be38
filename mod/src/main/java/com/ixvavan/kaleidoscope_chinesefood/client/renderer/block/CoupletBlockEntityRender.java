/*
 * Draws a couplet block's text as one vertical column on its front face. The pose is moved to the
 * block centre, turned to face FACING, pushed just behind the front and scaled to text units. Each
 * character then gets its own cell of CHAR_HEIGHT. Its ink box, measured by GlyphMetrics, is
 * centred in that cell rather than relying on the font's own advance and baseline. Glowing text is
 * drawn full bright with an outline, and other text is drawn black with the block's light.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.renderer.block;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.CoupletBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.CoupletBlockEntity;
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
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

/**
 * 对联文字渲染：每块对联把自己的字自上而下竖排，逐字按墨迹框在单元格内居中。
 * Uses the same font, scale, colours and face offset as the horizontal scroll.
 */
public class CoupletBlockEntityRender implements BlockEntityRenderer<CoupletBlockEntity> {
    private static final net.minecraft.resources.ResourceLocation COUPLET_FONT = KaleidoscopeChineseFood.id("couplet_font");

    /**
     * At this scale one block is about 52.6 text units.
     */
    private static final float TEXT_SCALE = 0.019F;

    /**
     * 字符单元格高（TEXT_SCALE 坐标系）；4 个字共 46，约占方块高度的 0.87。
     */
    private static final float CHAR_HEIGHT = 11.5F;

    private final Font font;

    public CoupletBlockEntityRender(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(CoupletBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        String text = blockEntity.getText();
        // Null or blank text draws nothing and leaves the pose untouched.
        if (text == null || text.isBlank()) {
            return;
        }
        boolean glowing = blockEntity.isGlowing();
        Direction facing = blockEntity.getBlockState().getValue(CoupletBlock.FACING);

        poseStack.pushPose();
        poseStack.translate(0.5D, 0.5D, 0.5D);
        poseStack.mulPose(Axis.YP.rotationDegrees(-facing.toYRot()));
        // A shift of 0.48 along local -Z puts the text plane just inside the block's edge at 0.5.
        poseStack.translate(0D, 0D, -0.48D);
        // Y is negated because font drawing runs y-down.
        poseStack.scale(TEXT_SCALE, -TEXT_SCALE, TEXT_SCALE);

        Style style = Style.EMPTY.withFont(COUPLET_FONT);
        int textColor = glowing ? 0x00F0EBCC : 0x00000000;
        // Glowing text ignores the world light.
        int light = glowing ? LightTexture.FULL_BRIGHT : packedLight;
        // The column is centred on the block: 2 characters span -11.5 to 11.5.
        float top = -text.length() * CHAR_HEIGHT / 2f;
        Matrix4f matrix = poseStack.last().pose();

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            FormattedCharSequence seq = Component.literal(String.valueOf(c)).withStyle(style).getVisualOrderText();
            // The ink box's centre goes to x = 0 and to the middle of the character's cell.
            GlyphMetrics.InkBox ink = GlyphMetrics.measure(font, COUPLET_FONT, c);
            // For example, an ink box with left 1 and width 8 gives a pen x of -5.
            float xPen = -ink.width() / 2f - ink.left();
            // For example, with 2 characters, top is -11.5; for i = 1, ink height 9 and up 1, this
            // gives -11.5 + 11.5 + 1.25 - 1 = 0.25.
            float yPen = top + i * CHAR_HEIGHT + (CHAR_HEIGHT - ink.height()) / 2f - ink.up();
            if (glowing) {
                // The outline colour here is 0.
                font.drawInBatch8xOutline(seq, xPen, yPen, textColor, 0, matrix, bufferSource, light);
            } else {
                // POLYGON_OFFSET keeps the glyphs from z-fighting with the block face.
                font.drawInBatch(seq, xPen, yPen, textColor, false, matrix, bufferSource, Font.DisplayMode.POLYGON_OFFSET, 0, light);
            }
        }

        // Pops the pose pushed before the scale and rotation.
        poseStack.popPose();
    }
}
