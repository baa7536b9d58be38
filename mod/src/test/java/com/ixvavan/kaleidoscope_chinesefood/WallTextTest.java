/*
 * Checks horizontal scrolls and couplets hung on stone walls through one shared TestHost and
 * level. Text is entered as a player would: a right click with an empty hand opens a screen,
 * characters are typed into it and Enter submits. The tests then read the block parts, the
 * character limits, which block entity holds the text, the glow set by ink and a save/load round
 * trip. Each test uses its own row (y 1, 5, 7 or 3), so groups built in one test cannot reach
 * another test's blocks.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock.Part;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.*;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

/** Horizontal scrolls and couplets on a wall: groups, text editing, ink, saving. */
class WallTextTest {
    static final TestHost host = new TestHost();
    /**
     * Shared by every test, so blocks placed in one test stay in place for the others.
     */
    static final Level level = host.loader.level;

    /** Hangs a scroll (or the given block) on a stone block at (x, y, 5): it faces north at z 4. */
    static BlockPos place(int x, int y, Block... block) {
        BlockPos pos = new BlockPos(x, y, 4);
        host.hang(pos, new ItemStack(block.length > 0 ? block[0] : ModBlocks.HORIZONTAL_SCROLL.get()));
        return pos;
    }

    /**
     * Throws ClassCastException if the block at pos has no wall text entity.
     */
    static IWallTextBlockEntity text(BlockPos pos) {
        return (IWallTextBlockEntity) level.getBlockEntity(pos);
    }

    /** Right-clicks with an empty hand, types in the screen that opens and presses Enter. */
    static void edit(BlockPos pos, String text) {
        // Clicks the block's north face, the side it shows, with nothing in hand.
        host.use(pos, Direction.NORTH, ItemStack.EMPTY);
        Minecraft minecraft = Minecraft.getInstance();
        // Each UTF-16 char is fed to the open screen with no modifiers.
        text.chars().forEach(c -> minecraft.screen.charTyped((char) c, 0));
        // 257 is the GLFW key code for Enter.
        minecraft.screen.keyPressed(257, 0, 0);
        // A null screen shows that Enter submitted the text and closed the editor.
        assertNull(minecraft.screen);
    }

    @Test
    void scrollsFormGroupsOfUpTo3WithTheirLimitsAndEditsGoToTheMaster() {
        // Hung right to left from x 4, so the first scroll placed is the master and the rest
        // extend its group westward.
        BlockPos master = place(4, 1);
        assertEquals(4, text(master).getMaxChars());
        BlockPos second = place(3, 1);
        // The limit grows by 4 per scroll in the group: 4, 8, then 12 at three.
        assertEquals(8, text(master).getMaxChars());
        BlockPos third = place(2, 1);
        BlockPos fourth = place(1, 1);
        assertEquals(12, text(master).getMaxChars());
        // A fourth scroll beside a full group of 3 starts alone as SINGLE, and the master at x 4
        // is LEFT.
        assertEquals(List.of(Part.LEFT, Part.MIDDLE, Part.RIGHT, Part.SINGLE), parts(master, second, third, fourth));
        assertEquals(master, ((HorizontalScrollBlockEntity) text(third)).getOwnerPos());

        // Editing through a non-master writes to the master: 14 typed characters are cut to the 12
        // a group of 3 allows.
        edit(third, "ABCDEFGHIJKLMN");
        assertEquals("ABCDEFGHIJKL", text(master).getText());
        assertEquals("", text(third).getText());

        // Breaking the third leaves a group of 2: 8 characters shown, all 12 kept.
        level.removeBlock(third, false);
        assertEquals("ABCDEFGH", ((HorizontalScrollBlockEntity) text(master)).getTruncatedLine(0));
        assertEquals("ABCDEFGHIJKL", text(master).getText());
    }

    static List<Part> parts(BlockPos... scrolls) {
        return Stream.of(scrolls).map(p -> level.getBlockState(p).getValue(HorizontalScrollBlock.PART)).toList();
    }

    /**
     * Breaking the master at x 4 leaves x 3 and x 2 as a new pair, and the scroll at x 3 then
     * takes the edits.
     */
    @Test
    void breakingAScrollLeavesTheOnesAfterItAGroupOfTheirOwn() {
        BlockPos master = place(4, 5), second = place(3, 5), third = place(2, 5);
        level.removeBlock(master, false);
        assertEquals(List.of(Part.LEFT, Part.RIGHT), parts(second, third));
        edit(third, "ABCDEFGHIJ");
        // Ten characters typed into the pair show only 8 on the first line.
        assertEquals("ABCDEFGH", ((HorizontalScrollBlockEntity) text(second)).getTruncatedLine(0));

        BlockPos first = place(4, 7), middle = place(3, 7), last = place(2, 7);
        // Breaking the middle of a group of 3 leaves two singles, each with its own 4-character
        // limit and text.
        level.removeBlock(middle, false);
        assertEquals(List.of(Part.SINGLE, Part.SINGLE), parts(first, last));
        assertEquals(4, text(first).getMaxChars());
        edit(first, "AB");
        edit(last, "XY");
        assertEquals("AB", text(first).getText());
        assertEquals("XY", text(last).getText());
    }

    @Test
    void inkTogglesGlowingAndEverythingSurvivesSaveAndLoad() {
        BlockPos master = place(4, 3);
        BlockPos second = place(3, 3);
        BlockPos couplet = place(1, 3, ModBlocks.COUPLET.get());
        // Two glow ink sacs: one click on the scroll pair and one on the couplet use up both.
        ItemStack glowInk = new ItemStack(Items.GLOW_INK_SAC, 2);
        // Inking the non-master second scroll lights the whole group, as the later check on the
        // master shows.
        host.use(second, Direction.NORTH, glowInk);
        host.use(couplet, Direction.NORTH, glowInk);
        assertEquals(0, glowInk.getCount());
        // Six characters are typed, but after the reload only "ABCD" is present on the couplet.
        edit(couplet, "ABCDEF");

        for (BlockPos pos : List.of(master, second, couplet)) {
            BlockEntity old = level.getBlockEntity(pos);
            CompoundTag tag = old.saveWithFullMetadata(level.registryAccess());
            // The reference comparison works because the loop iterates over the same BlockPos
            // objects. Only the non-master scroll writes OwnerPos.
            assertEquals(pos == second, tag.contains("OwnerPos"));
            // A fresh entity made by the block itself loads the saved tag and replaces the old
            // one, so every check after the loop reads loaded data.
            BlockEntity loaded = ((EntityBlock) old.getBlockState().getBlock()).newBlockEntity(pos, old.getBlockState());
            loaded.loadWithComponents(tag, level.registryAccess());
            level.setBlockEntity(loaded);
        }
        assertEquals(master, ((HorizontalScrollBlockEntity) text(second)).getOwnerPos());
        assertTrue(text(master).isGlowing() && text(couplet).isGlowing());
        assertEquals("ABCD", text(couplet).getText());

        // A plain ink sac on the master turns glowing off again.
        host.use(master, Direction.NORTH, new ItemStack(Items.INK_SAC));
        assertFalse(text(master).isGlowing());
    }
}
