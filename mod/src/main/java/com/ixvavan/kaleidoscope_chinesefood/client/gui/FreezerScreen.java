/*
 * Draws the freezer container screen from the vanilla generic chest texture, using a 184-pixel
 * layout when the menu reports isTop and the full 222-pixel layout otherwise. Each frame, render
 * lets the superclass draw background, slots and labels, advances a snowflake simulation on a
 * fixed 50 ms step, draws frost borders and then flakes over occupied freezer slots, and ends with
 * the tooltip. Borders and spawning both read the menu's per-slot total time and progress, and a
 * slot with a total time of zero or less gets neither. The flake list is owned by the screen:
 * spawnSnowflakes adds to it and tickSnowflakes removes from it. The top variant uses the chilled
 * palette and the other uses the frozen palette.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.gui;

import com.ixvavan.kaleidoscope_chinesefood.menu.FreezerMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;

import org.joml.Matrix4f;

public class FreezerScreen extends AbstractContainerScreen<FreezerMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace(
            "textures/gui/container/generic_54.png");

    /**
     * Filled with the vanilla particle frames in reverse: 7 - i gives generic_7, generic_6 and
     * generic_5 for indices 0 to 2. renderSnowflakes picks the index by age, so a flake steps
     * through these images as it ages.
     */
    private static final ResourceLocation[] SNOWFLAKE_TEXTURES = new ResourceLocation[3];

    static {
        for (int i = 0; i < SNOWFLAKE_TEXTURES.length; i++) {
            SNOWFLAKE_TEXTURES[i] = ResourceLocation.withDefaultNamespace(
                    "textures/particle/generic_" + (7 - i) + ".png");
        }
    }

    /**
     * Palette values are plain RGB with no alpha byte; withAlpha adds the alpha when a vertex
     * colour is built.
     */
    private static final int CHILLED_PALE = 0xD6F2FF;

    private static final int CHILLED_DEEP = 0x59C8F0;

    private static final int FROZEN_PALE = 0xC2CFFF;

    private static final int FROZEN_DEEP = 0x2B52E0;

    private static final int SNOWFLAKE_PALE = 0xCDDADA;

    private static final int SNOWFLAKE_WHITE = 0xEDFAFA;

    private static final int SNOWFLAKE_FRAMES = 3;

    /**
     * Measured in 50 ms simulation steps, so 80 steps is four seconds.
     */
    private static final int SNOWFLAKE_LIFETIME = 80;

    /**
     * Gravity is added to vy once per step, and SNOWFLAKE_MAX_FALL caps vy at 3 pixels per step.
     */
    private static final float SNOWFLAKE_GRAVITY = 0.10F;

    private static final float SNOWFLAKE_MAX_FALL = 3.0F;

    private static final float SNOWFLAKE_HALF_SIZE = 4.0F;

    /**
     * This is a cap across all slots, and MAX_SNOWFLAKES_PER_SLOT limits each single slot.
     */
    private static final int MAX_SNOWFLAKES = 72;

    private static final int MAX_SNOWFLAKES_PER_SLOT = 8;

    /**
     * This is a percentage per slot per step: nextInt(100) below 6 spawns a flake, a 6% chance.
     */
    private static final int SPAWN_CHANCE = 6;

    private final List<Snowflake> snowflakes = new ArrayList<>();

    private final RandomSource random = RandomSource.create();

    /**
     * A value of 0 means the simulation has not started, and the first updateSnowflakes call sets
     * it to the current time.
     */
    private long lastSnowflakeTick;

    private final boolean isTop;

    /**
     * Set to -1 in the top layout, which renderBg offsets with its y + 1 blits so the header still
     * starts at the centred position.
     */
    private int guiOffsetY;

    public FreezerScreen(FreezerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.isTop = menu.isTop();
        this.imageWidth = 176;
        if (this.isTop) {
            this.imageHeight = 184;
            this.titleLabelX = 8;
            this.titleLabelY = 5;
            // For the top layout, 184 - 94 + 1 gives a label y of 91; the bottom layout gives 222
            // - 94 = 128.
            this.inventoryLabelY = this.imageHeight - 94 + 1;
            this.guiOffsetY = -1;
        } else {
            this.imageHeight = 222;
            this.titleLabelX = 8;
            this.titleLabelY = 6;
            this.inventoryLabelY = this.imageHeight - 94;
            this.guiOffsetY = 0;
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2 + this.guiOffsetY;

        // The top layout stitches strips from the texture. Source v jumps from 90 to 126, so
        // texture rows 90 to 125 are left out and only four 18-pixel container rows (72 px) are
        // shown above the divider and the player inventory.
        if (this.isTop) {
            guiGraphics.blit(TEXTURE, x, y + 1, 0, 0, this.imageWidth, 18);
            guiGraphics.blit(TEXTURE, x, y + 19, 0, 18, this.imageWidth, 72);
            guiGraphics.blit(TEXTURE, x, y + 90, 0, 126, this.imageWidth, 14);
            guiGraphics.blit(TEXTURE, x, y + 104, 0, 140, this.imageWidth, 81);
        } else {
            // The bottom layout blits the whole 176x222 image with the texture size given
            // explicitly as 256x256.
            guiGraphics.blit(TEXTURE, x, y, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // super.render draws the background (dimming, blur and renderBg) itself.
        super.render(guiGraphics, mouseX, mouseY, delta);
        this.updateSnowflakes();
        this.renderFreezeBorders(guiGraphics);
        this.renderSnowflakes(guiGraphics);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    private void updateSnowflakes() {
        long now = Util.getMillis();
        if (this.lastSnowflakeTick == 0L) {
            this.lastSnowflakeTick = now;
        }
        // Only whole 50 ms units count. For example, 130 ms gives 2 steps, and because
        // lastSnowflakeTick is reset to now, the leftover 30 ms is dropped. The first call
        // computes 0 steps and returns.
        int steps = (int) ((now - this.lastSnowflakeTick) / 50L);
        if (steps <= 0) {
            return;
        }
        this.lastSnowflakeTick = now;
        // Catch up at most three ticks per frame
        for (int i = 0; i < Math.min(steps, 3); i++) {
            this.spawnSnowflakes();
            this.tickSnowflakes();
        }
    }

    private void renderFreezeBorders(GuiGraphics guiGraphics) {
        // Only the first containerSize menu slots are checked, and the loop index i serves as both
        // the slot index and the argument to getTotalTime and getProgress.
        int containerSize = this.menu.getContainer().getContainerSize();
        int slotCount = Math.min(containerSize, this.menu.slots.size());
        PoseStack pose = guiGraphics.pose();
        pose.pushPose();
        // The borders are drawn at z 250 with the depth test off, so draw order alone places them
        // over the slot contents drawn earlier.
        pose.translate(0.0F, 0.0F, 250.0F);
        Matrix4f matrix = pose.last().pose();
        MultiBufferSource.BufferSource buffer = guiGraphics.bufferSource();
        VertexConsumer consumer = buffer.getBuffer(RenderType.gui());
        RenderSystem.disableDepthTest();
        for (int i = 0; i < slotCount; i++) {
            var slot = this.menu.slots.get(i);
            if (!slot.hasItem()) {
                continue;
            }
            int total = this.menu.getTotalTime(i);
            if (total <= 0) {
                continue;
            }
            // For example, a progress of 30 with a total of 120 gives 0.25, and the clamp keeps
            // overshooting or negative progress within 0 to 1.
            float progress = Mth.clamp(this.menu.getProgress(i) / (float) total, 0.0F, 1.0F);
            this.renderSlotBorder(consumer, matrix, this.leftPos + slot.x, this.topPos + slot.y, progress);
        }
        // The gui buffer is flushed here while the depth test is still disabled; flushing after
        // re-enabling it would let depth hide the quads.
        buffer.endBatch(RenderType.gui());
        RenderSystem.enableDepthTest();
        pose.popPose();
    }

    // Draws two L-shaped frost bars at opposite slot corners that grow with progress
    private void renderSlotBorder(VertexConsumer consumer, Matrix4f matrix, int x, int y, float progress) {
        // Snapping at 0.98 makes a nearly finished slot draw full-length, fully opaque bars.
        if (progress >= 0.98F) {
            progress = 1.0F;
        }
        int color = lerpRgb(this.isTop ? CHILLED_PALE : FROZEN_PALE, this.isTop ? CHILLED_DEEP : FROZEN_DEEP, progress);
        float storedAlpha = 0.5F + 0.5F * progress;
        // At progress 0.5, extH is 7.5 and extV is 7, the alpha is 0.75, and tipFade(7.5) is 0, so
        // the bar ends fade to transparent. At progress 1, both remaining lengths are 0 and the
        // bars are solid along their whole length. The minimum of 2 keeps a stub visible at
        // progress 0.
        float extH = Math.max(2.0F, progress * 15.0F);
        float extV = Math.max(2.0F, progress * 14.0F);
        int cSolid = withAlpha(color, storedAlpha);
        int cFadeH = withAlpha(color, storedAlpha * tipFade(15.0F - extH));
        int cFadeV = withAlpha(color, storedAlpha * tipFade(14.0F - extV));
        // The four bars form an L at the bottom-left corner and another at the top-right. Each is
        // solid at its corner and fades toward its growing tip.
        quad(consumer, matrix, x, y + 15.0F, x + 1.0F + extH, y + 16.0F, cSolid, cSolid, cFadeH, cFadeH);
        quad(consumer, matrix, x, y + 15.0F - extV, x + 1.0F, y + 15.0F, cFadeV, cSolid, cSolid, cFadeV);
        quad(consumer, matrix, x + 15.0F - extH, y, x + 16.0F, y + 1.0F, cFadeH, cFadeH, cSolid, cSolid);
        quad(consumer, matrix, x + 15.0F, y + 1.0F, x + 16.0F, y + 1.0F + extV, cSolid, cFadeV, cFadeV, cSolid);
    }

    private static float tipFade(float remaining) {
        // A remaining length of 0 gives 1, 2 gives 0.5, and 4 or more gives 0. The horizontal tip
        // therefore only becomes opaque once 15 - 15p < 4, which is above a progress of about
        // 0.73.
        return 1.0F - Mth.clamp(remaining / 4.0F, 0.0F, 1.0F);
    }

    private static void quad(VertexConsumer consumer, Matrix4f matrix, float x1, float y1, float x2, float y2,
                             int colorTL, int colorBL, int colorBR, int colorTR) {
        // Vertices go in top-left, bottom-left, bottom-right, top-right order, and each carries
        // its own colour so the quad shades as a gradient between corners.
        consumer.addVertex(matrix, x1, y1, 0.0F).setColor(colorTL);
        consumer.addVertex(matrix, x1, y2, 0.0F).setColor(colorBL);
        consumer.addVertex(matrix, x2, y2, 0.0F).setColor(colorBR);
        consumer.addVertex(matrix, x2, y1, 0.0F).setColor(colorTR);
    }

    private static int lerpRgb(int from, int to, float delta) {
        // The channels are interpolated separately and truncated. For example, halfway between
        // 0x00 and 0xFF gives 127.
        int r = (int) Mth.lerp(delta, (from >> 16) & 0xFF, (to >> 16) & 0xFF);
        int g = (int) Mth.lerp(delta, (from >> 8) & 0xFF, (to >> 8) & 0xFF);
        int b = (int) Mth.lerp(delta, from & 0xFF, to & 0xFF);
        return (r << 16) | (g << 8) | b;
    }

    private static int withAlpha(int rgb, float alpha) {
        // For example, an alpha of 0.75 gives 191. The mask drops any alpha already present in
        // rgb.
        int a = Mth.clamp((int) (alpha * 255.0F), 0, 255);
        return (a << 24) | (rgb & 0x00FFFFFF);
    }

    private void spawnSnowflakes() {
        int containerSize = this.menu.getContainer().getContainerSize();
        int slotCount = Math.min(containerSize, this.menu.slots.size());
        for (int i = 0; i < slotCount; i++) {
            // Hitting the global cap returns at once, so later slots get no spawn attempt in that
            // step.
            if (this.snowflakes.size() >= MAX_SNOWFLAKES) {
                return;
            }
            var slot = this.menu.slots.get(i);
            if (!slot.hasItem() || this.menu.getTotalTime(i) <= 0) {
                continue;
            }
            if (this.random.nextInt(100) >= SPAWN_CHANCE) {
                continue;
            }
            // The spawn box runs from 2 to 14 pixels inside the 16-pixel slot. Its min corner also
            // identifies the slot in the per-slot count below.
            float minCx = this.leftPos + slot.x + 2;
            float maxCx = this.leftPos + slot.x + 14;
            float minCy = this.topPos + slot.y + 2;
            float maxCy = this.topPos + slot.y + 14;
            int countInSlot = 0;
            for (Snowflake flake : this.snowflakes) {
                if (flake.minCx == minCx && flake.minCy == minCy) {
                    if (++countInSlot >= MAX_SNOWFLAKES_PER_SLOT) {
                        break;
                    }
                }
            }
            if (countInSlot >= MAX_SNOWFLAKES_PER_SLOT) {
                continue;
            }

            Snowflake flake = new Snowflake();
            // Flakes start on the top edge or on the left or right edge. Side starts stay 2 pixels
            // above the box bottom so that the flake can fall before tickSnowflakes removes it at
            // maxCy.
            switch (this.random.nextInt(3)) {
                case 0:
                    flake.x = Mth.lerp(this.random.nextFloat(), minCx, maxCx);
                    flake.y = minCy;
                    break;
                case 1:
                    flake.x = minCx;
                    flake.y = Mth.lerp(this.random.nextFloat(), minCy, maxCy - 2.0F);
                    break;
                default:
                    flake.x = maxCx;
                    flake.y = Mth.lerp(this.random.nextFloat(), minCy, maxCy - 2.0F);
                    break;
            }
            flake.minCx = minCx;
            flake.maxCx = maxCx;
            flake.minCy = minCy;
            flake.maxCy = maxCy;
            flake.angle = this.random.nextFloat() * 360.0F;
            // The rotation speed is 1 to 3 degrees per step with a random sign.
            flake.rotSpeed = (1.0F + this.random.nextFloat() * 2.0F) * (this.random.nextBoolean() ? 1.0F : -1.0F);
            flake.rgb = lerpRgb(SNOWFLAKE_PALE, SNOWFLAKE_WHITE, this.random.nextFloat());
            this.snowflakes.add(flake);
        }
    }

    private void tickSnowflakes() {
        Iterator<Snowflake> iterator = this.snowflakes.iterator();
        while (iterator.hasNext()) {
            Snowflake flake = iterator.next();
            // Spawning always happens just before ticking in the same step, so every flake has age
            // 1 or more when drawn.
            flake.age++;
            if (flake.age >= SNOWFLAKE_LIFETIME) {
                iterator.remove();
                continue;
            }
            // vy grows by 0.1 each step and reaches the 3-pixel cap at step 30. A flake starting
            // on the top edge needs about 15 steps to cover the 12 pixels to maxCy.
            flake.vy = Math.min(flake.vy + SNOWFLAKE_GRAVITY, SNOWFLAKE_MAX_FALL);
            flake.vx *= 0.90F;
            float newY = flake.y + flake.vy;
            // A flake is removed as soon as its next y would reach the bottom of its box, so it
            // never draws below the slot.
            if (newY >= flake.maxCy) {
                iterator.remove();
                continue;
            }
            flake.x = Mth.clamp(flake.x + flake.vx, flake.minCx, flake.maxCx);
            flake.y = newY;
            flake.angle += flake.rotSpeed;
        }
    }

    private void renderSnowflakes(GuiGraphics guiGraphics) {
        if (this.snowflakes.isEmpty()) {
            return;
        }
        // Flakes are grouped by frame so that each texture is bound once and its group is drawn in
        // a single batch.
        List<List<Snowflake>> byFrame = new ArrayList<>(SNOWFLAKE_FRAMES);
        for (int i = 0; i < SNOWFLAKE_FRAMES; i++) {
            byFrame.add(new ArrayList<>());
        }
        for (Snowflake flake : this.snowflakes) {
            // Ages 0 to 9 use frame 0, ages 10 to 19 use frame 1, and age 20 and above use frame
            // 2.
            byFrame.get(Math.min(flake.age / 10, SNOWFLAKE_FRAMES - 1)).add(flake);
        }
        RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
        guiGraphics.pose().pushPose();
        // Flakes are drawn at z 300, above the 250 used for the borders.
        guiGraphics.pose().translate(0.0F, 0.0F, 300.0F);
        Matrix4f matrix = guiGraphics.pose().last().pose();
        Tesselator tesselator = Tesselator.getInstance();
        for (int frame = 0; frame < SNOWFLAKE_FRAMES; frame++) {
            List<Snowflake> group = byFrame.get(frame);
            if (group.isEmpty()) {
                continue;
            }
            RenderSystem.setShaderTexture(0, SNOWFLAKE_TEXTURES[frame]);
            // buildOrThrow throws when no vertex was added, which is why empty groups are skipped
            // before begin.
            BufferBuilder builder = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
            for (Snowflake flake : group) {
                float fade = 1.0F;
                // Flakes fade in over the first 5 steps and fade out after age 70. For example,
                // age 75 gives a fade of 0.5, or an alpha of 127.
                if (flake.age < 5) {
                    fade = flake.age / 5.0F;
                } else if (flake.age > 70) {
                    fade = (SNOWFLAKE_LIFETIME - flake.age) / 10.0F;
                }
                int alpha = Mth.clamp((int) (fade * 255.0F), 0, 255);
                if (alpha < 4) {
                    continue;
                }
                // flake.rgb comes from lerpRgb and has an empty top byte, so OR-ing puts the alpha
                // there without mixing channels.
                int color = (alpha << 24) | flake.rgb;
                float radians = flake.angle * Mth.DEG_TO_RAD;
                float cos = Mth.cos(radians);
                float sin = Mth.sin(radians);
                texturedVertex(builder, matrix, flake.x, flake.y, -SNOWFLAKE_HALF_SIZE, -SNOWFLAKE_HALF_SIZE, cos, sin, 0.0F, 0.0F, color);
                texturedVertex(builder, matrix, flake.x, flake.y, -SNOWFLAKE_HALF_SIZE, SNOWFLAKE_HALF_SIZE, cos, sin, 0.0F, 1.0F, color);
                texturedVertex(builder, matrix, flake.x, flake.y, SNOWFLAKE_HALF_SIZE, SNOWFLAKE_HALF_SIZE, cos, sin, 1.0F, 1.0F, color);
                texturedVertex(builder, matrix, flake.x, flake.y, SNOWFLAKE_HALF_SIZE, -SNOWFLAKE_HALF_SIZE, cos, sin, 1.0F, 0.0F, color);
            }
            BufferUploader.drawWithShader(builder.buildOrThrow());
        }
        guiGraphics.pose().popPose();
        RenderSystem.disableBlend();
        RenderSystem.enableDepthTest();
    }

    // Rotates the corner offset (dx, dy) around the centre (cx, cy)
    private static void texturedVertex(BufferBuilder builder, Matrix4f matrix, float cx, float cy,
                                       float dx, float dy, float cos, float sin, float u, float v, int color) {
        // This is a standard 2D rotation. At 90 degrees (cos 0, sin 1), the corner (-4, -4) maps
        // to (cx + 4, cy - 4).
        float x = cx + dx * cos - dy * sin;
        float y = cy + dx * sin + dy * cos;
        builder.addVertex(matrix, x, y, 0.0F).setUv(u, v).setColor(color);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // 4210752 is 0x404040, the dark grey of vanilla container labels, and false turns off the
        // text shadow.
        guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY,
                4210752, false);
    }

    /**
     * Holds the mutable state of one particle. The min and max fields bound it to its spawn slot's
     * box, and age counts simulation steps.
     */
    private static final class Snowflake {
        private float x;
        private float y;
        private float vx;
        private float vy;
        private float angle;
        private float rotSpeed;
        private float minCx;
        private float maxCx;
        private float minCy;
        private float maxCy;
        private int rgb;
        private int age;
    }
}
