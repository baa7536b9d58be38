/*
 * Exercises the client renderers of the horizontal scroll, couplet and pickle jar by hanging or
 * placing their blocks through a client-side TestHost, then calling the renderer registered for
 * each block entity directly. The test reads the output from two recording lists, Font.DRAWN for
 * text and the item renderer's rendered list for items. These lists keep entries between calls, so
 * each check clears them before the render whose output it inspects. The two tests use separate
 * positions, x -1 to 3 and x 6, so their blocks do not touch.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.*;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** The scroll, couplet and pickle jar renderers. */
class WallTextRenderTest {
    /**
     * Loaded once for the class on the client dist, so the block entity renderer registry is
     * filled in.
     */
    static final TestHost host = new TestHost(Dist.CLIENT);

    /**
     * Raw types let one helper pass any block entity to whatever renderer its type has.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void render(BlockPos pos) {
        BlockEntity be = host.loader.level.getBlockEntity(pos);
        // Looks up the provider registered for the entity's type and builds a fresh renderer from
        // a new context on every call.
        BlockEntityRenderer renderer = BlockEntityRenderers.PROVIDERS.get(be.getType()).create(new BlockEntityRendererProvider.Context());
        // Partial tick 0, packed light 0x50 and overlay 0; the 0x50 reappears as the light of
        // non-glowing glyphs in the expected draws.
        renderer.render(be, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0x50, 0);
    }

    // The stack's block hung at pos; its text.
    static IWallTextBlockEntity hang(BlockPos pos, ItemStack stack) {
        host.hang(pos, stack);
        return (IWallTextBlockEntity) host.loader.level.getBlockEntity(pos);
    }

    @Test
    void onlyMasterDrawsEachGlyphCentredInItsCell() {
        // The first scroll hung becomes the master, and the next one to its west joins its group.
        BlockPos master = new BlockPos(0, 1, 0);
        IWallTextBlockEntity scroll = hang(master, new ItemStack(ModBlocks.HORIZONTAL_SCROLL.get()));
        hang(master.relative(Direction.WEST), new ItemStack(ModBlocks.HORIZONTAL_SCROLL.get()));
        // The text is set on the master only; the west scroll holds none of it.
        scroll.setText("福到");
        Font.DRAWN.clear();
        render(master.relative(Direction.WEST));
        // A non-master scroll draws nothing, even though the text spans its segment.
        assertTrue(Font.DRAWN.isEmpty());
        render(master);
        // Two segments: cells from 8 - 23 / 2 + 18 = 14.5, 11.5 wide; CJK ink 0.5..8.5 (8 wide) puts each pen 1.75 - 0.5 into its cell.
        assertEquals(List.of(new Font.Drawn("福", 15.75F, 3.5F, 0xFF000000, false, 0x50, Font.DRAWN.get(0).pose()),
                new Font.Drawn("到", 27.25F, 3.5F, 0xFF000000, false, 0x50, Font.DRAWN.get(0).pose())), Font.DRAWN);

        // At x 3 the couplet stands apart from the scroll pair at x -1 and 0.
        IWallTextBlockEntity couplet = hang(new BlockPos(3, 1, 0), new ItemStack(ModBlocks.COUPLET.get()));
        couplet.setText("春");
        couplet.setGlowing(true);
        Font.DRAWN.clear();
        render(new BlockPos(3, 1, 0));
        // One 11.5 cell centred on 0: ink 8 high and 8 wide gives the pen (-4.5, -4); glowing draws outlined at full bright.
        assertEquals(new Font.Drawn("春", -4.5F, -4F, 0xFFF0EBCC, true, LightTexture.FULL_BRIGHT, Font.DRAWN.get(0).pose()), Font.DRAWN.get(0));
    }

    @Test
    void pickleJarDrawsWhenOpenByCountWithSteadyJitter() {
        BlockPos pos = new BlockPos(6, 0, 0);
        host.place(pos.above(), new ItemStack(ModBlocks.PICKLE_JAR.get()));
        PickleJarBlockEntity jar = (PickleJarBlockEntity) host.loader.level.getBlockEntity(pos);
        // The item counts for jar slots 0 to 3.
        int[] counts = {1, 2, 3, 5};
        for (int layer = 0; layer < 4; layer++) {
            jar.inventory.setStackInSlot(layer, new ItemStack(Items.EGG, counts[layer]));
        }
        ItemRenderer items = Minecraft.getInstance().getItemRenderer();
        // With OPEN false the renderer must draw no items at all, whatever the slots hold.
        host.loader.level.setBlock(pos, jar.getBlockState().setValue(PickleJarBlock.OPEN, false), Block.UPDATE_ALL);
        render(pos);
        assertTrue(items.rendered.isEmpty());
        host.loader.level.setBlock(pos, jar.getBlockState().setValue(PickleJarBlock.OPEN, true), Block.UPDATE_ALL);
        render(pos);
        // Open, the four layers holding 1, 2, 3 and 5 eggs must give 12 item draws in all, written
        // as 1 + 2 + 3 + 6.
        assertEquals(1 + 2 + 3 + 6, items.rendered.size());
        // Same jitter, turn and size every frame.
        List<Matrix4f> first = items.rendered.stream().map(ItemRenderer.Rendered::pose).toList();
        // Cleared so that the second frame's poses are compared on their own.
        items.rendered.clear();
        render(pos);
        // Equal matrices frame to frame mean any jitter is fixed per jar and not drawn anew on
        // each render.
        assertEquals(first, items.rendered.stream().map(ItemRenderer.Rendered::pose).toList());
    }
}
