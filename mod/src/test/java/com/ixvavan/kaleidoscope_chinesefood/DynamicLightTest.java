/*
 * Tests the client-side dynamic light and the drawing of the kongming lantern and the scarecrow's
 * held lantern. A still lantern entity and a scarecrow with a lantern in its off hand are put into
 * a shared ClientLevel at class load. Minecraft.tick gathers light from those entities and from
 * DynamicLightRequests; getLightLevel then answers per block, and the level renderer's dirty
 * section set shows what must be redrawn. BlockRenderDispatcher's rendered list records each block
 * drawn, and the mixin handlers are called by reflection on anonymous instances.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static com.ixvavan.kaleidoscope_chinesefood.client.light.DynamicLightManager.getLightLevel;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.ScarecrowRender;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;
import com.ixvavan.kaleidoscope_chinesefood.client.light.DynamicLightRequests;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.layer.ScarecrowLanternLayer;
import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import com.ixvavan.kaleidoscope_chinesefood.mixins.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Dynamic light and the lantern drawing. */
@SuppressWarnings({"unchecked", "rawtypes"})
class DynamicLightTest {
    // Client dist, so the client classes below can be used.
    static final TestHost host = new TestHost(Dist.CLIENT);
    static final Minecraft mc = Minecraft.getInstance();
    static final ClientLevel level = new ClientLevel();
    // Kept still: the source's position stays where the test puts it.
    static final KongmingLanternEntity lantern = new KongmingLanternEntity(ModEntities.KONGMING_LANTERN.get(), level) {
        @Override
        public void tick() { }
    };
    static final ScarecrowEntity scarecrow = new ScarecrowEntity((EntityType) EntityType.PLAYER, level);
    static final BlockRenderDispatcher blocks = mc.getBlockRenderer();

    static {
        // Set before any tick so the client tick works on this level.
        mc.level = level;
        // The two sources are 60 blocks apart on x, so each reading below comes from one source.
        lantern.setPos(20.5, 10, 0.5);
        level.addFreshEntity(lantern);
        scarecrow.setPos(-40.5, 0, 0.5);
        scarecrow.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.LANTERN));
        level.addFreshEntity(scarecrow);
    }

    static boolean dirty(int x, int y, int z) {
        // Entries are section coordinates, block coordinates divided by 16, so x 20 falls in
        // section 1.
        return mc.levelRenderer.dirtySections.contains(List.of(x, y, z));
    }

    @Test
    void clientTickCollectsSourcesAndMarksSectionsDirty() throws Exception {
        // A requested light of 10 at y 100; three blocks up it reads 7, so it falls by one per
        // block.
        DynamicLightRequests.request(new BlockPos(0, 100, 0), 10);
        mc.tick();
        // Lantern: 15 half a block up; 15 - sqrt(5) floors to 12. Scarecrow: its lantern 0.8 to the side, 1.35 up.
        assertEquals(15, getLightLevel(new BlockPos(20, 10, 0)));
        assertEquals(12, getLightLevel(new BlockPos(22, 11, 0)));
        assertEquals(14, getLightLevel(new BlockPos(-40, 1, 0)));
        assertEquals(7, getLightLevel(new BlockPos(0, 103, 0)));
        assertEquals(0, getLightLevel(new BlockPos(0, 50, 0)));
        // Radius 16 around x 20: sections 0..2.
        assertTrue(dirty(0, 0, 0) && dirty(2, 0, 0) && !dirty(3, 0, 0));

        // Cleared so the next tick's marks can be told apart from earlier ones.
        mc.levelRenderer.dirtySections.clear();
        lantern.setPos(80.5, 10, 0.5);
        DynamicLightRequests.request(new BlockPos(0, 100, 0), 12);
        mc.tick();
        // Moved: old and new areas; request changed 10 to 12: radius 13, up to y 113 (section 7).
        assertTrue(dirty(0, 0, 0) && dirty(4, 0, 0) && dirty(0, 7, 0));
        mc.levelRenderer.dirtySections.clear();
        // Removing both sources marks where they last were, around x 80 (section 4) and up to
        // section 7, but not section 0, which the earlier tick already redrew.
        lantern.discard();
        DynamicLightRequests.remove(new BlockPos(0, 100, 0));
        mc.tick();
        assertTrue(dirty(4, 0, 0) && dirty(0, 7, 0) && !dirty(0, 0, 0));
        assertEquals(0, getLightLevel(new BlockPos(80, 10, 0)));

        // The entity renderer's block light is raised to the dynamic light, never lowered.
        Method light = EntityRendererLightMixin.class.getDeclaredMethod("kcf$addDynamicLight", int.class, Entity.class, BlockPos.class);
        light.setAccessible(true);
        EntityRendererLightMixin<Entity> mixin = new EntityRendererLightMixin<>() { };
        assertEquals(14, light.invoke(mixin, 7, scarecrow, new BlockPos(-40, 1, 0)));
        assertEquals(9, light.invoke(mixin, 9, scarecrow, new BlockPos(-40, 8, 0)));
    }

    @Test
    void lanternsDrawnAsBlocks() throws Exception {
        // A fresh lantern rather than the still one, so its tick runs and it spins.
        KongmingLanternEntity spinning = ModEntities.KONGMING_LANTERN.get().create(level);
        // Its spin starts with a rest of up to 180 updates, drawn from its random id.
        for (int i = 0; i < 300 && spinning.getVisualYaw(0.5F) == 0; i++) {
            spinning.tick();
        }
        EntityRenderer renderer = EntityRenderers.PROVIDERS.get(ModEntities.KONGMING_LANTERN.get()).create(new EntityRendererProvider.Context());
        // 0x50 is the packed light passed in; the flying lantern ignores it and is drawn full
        // bright.
        renderer.render(spinning, 0, 0.5F, new PoseStack(), new MultiBufferSource.BufferSource(), 0x50);
        BlockRenderDispatcher.Rendered drawn = blocks.rendered.get(0);
        assertSame(ModBlocks.KONGMING_LANTERN.get().defaultBlockState(), drawn.state());
        assertEquals(LightTexture.FULL_BRIGHT, drawn.light());
        // Expected pose: turned by the visual yaw, with the block shifted half a block in x and z
        // so it turns about its centre.
        Matrix4f spun = new Matrix4f().rotateY((float) Math.toRadians(spinning.getVisualYaw(0.5F))).translate(-0.5F, 0, -0.5F);
        assertNotEquals(0, spinning.getVisualYaw(0.5F));
        assertTrue(spun.equals(drawn.pose(), 1e-5F));

        // ScarecrowRenderMixin appends the layer at the end of ScarecrowRender's constructor.
        ScarecrowRender scarecrows = new ScarecrowRender(new EntityRendererProvider.Context());
        // The layer is added the way the mixin adds it, so rendering the scarecrow draws its held
        // lantern as a block.
        scarecrows.addLayer(new ScarecrowLanternLayer((RenderLayerParent) scarecrows));
        scarecrows.render(scarecrow, 0, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0x50);
        drawn = blocks.rendered.get(1);
        assertSame(Blocks.LANTERN.defaultBlockState(), drawn.state());
        // The held lantern uses the light passed to render and is placed at a positive x offset in
        // its pose.
        assertEquals(0x50, drawn.light());
        assertTrue(drawn.pose().m30() > 0);

        // Takes the first declared method, so the mixin class must declare only this one handler.
        Method skip = ScarecrowHandLayerMixin.class.getDeclaredMethods()[0];
        skip.setAccessible(true);
        ScarecrowHandLayerMixin handLayer = new ScarecrowHandLayerMixin() { };
        for (ItemStack stack : List.of(new ItemStack(Items.LANTERN), new ItemStack(ModBlocks.PICKLE_JAR.get()))) {
            // Cancellable callback; the handler cancels the arm's item drawing only for a vanilla
            // lantern, and the pickle jar is left to draw as usual.
            CallbackInfo ci = new CallbackInfo("renderArmWithItem", true);
            skip.invoke(handLayer, scarecrow, stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, new PoseStack(),
                    new MultiBufferSource.BufferSource(), 0x50, ci);
            assertEquals(stack.is(Items.LANTERN), ci.isCancelled());
        }
    }
}
