package com.ixvavan.kaleidoscope_chinesefood.client.renderer.entity;

import com.ixvavan.kaleidoscope_chinesefood.entity.YellowCroakerEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the yellow croaker as its fish item turned along its heading, swinging its body like a
 * cod's tail beat. Out of water it lies on its side and flops harder.
 */
public class YellowCroakerRender extends EntityRenderer<YellowCroakerEntity> {
    // Item sprites live on the block atlas.
    private static final ResourceLocation ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");

    private final ItemRenderer itemRenderer;
    private final ItemStack fish;

    public YellowCroakerRender(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.3F;
        this.itemRenderer = context.getItemRenderer();
        this.fish = new ItemStack(ModItems.YELLOW_CROAKER.get());
    }

    @Override
    public void render(YellowCroakerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float ageInTicks = entity.tickCount + partialTicks;
        boolean inWater = entity.isInWater();
        // A swing of up to 4.3 degrees in water, 1.7 times that on land.
        float swing = (inWater ? 1.0F : 1.7F) * 4.3F * Mth.sin(0.6F * ageInTicks);

        poseStack.pushPose();
        // Half the 0.3-block height, so the body is centred in the hitbox.
        poseStack.translate(0.0D, 0.15D, 0.0D);
        // Turns the sprite's x axis (head to tail) onto the entity's heading: yaw 0 faces +z.
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F - entityYaw + swing));
        if (!inWater) {
            // Rolls the fish about its long axis so it lies flat.
            poseStack.translate(0.0D, -0.1D, 0.0D);
            poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
        }
        poseStack.scale(0.6F, 0.6F, 0.6F);
        this.itemRenderer.renderStatic(this.fish, ItemDisplayContext.GROUND, packedLight, OverlayTexture.NO_OVERLAY, poseStack,
                buffer, entity.level(), entity.getId());
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(YellowCroakerEntity entity) {
        return ATLAS;
    }
}
