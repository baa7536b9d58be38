/*
 * Checks client registration, then draws the freezer and text screens into a GuiGraphics whose
 * calls list records each draw, and compares those strings and the emitted vertices. The host,
 * level and player are shared static state, so later tests see the blocks placed and screens
 * opened by earlier ones. The snowflake checks reach FreezerScreen's private random source and
 * last spawn tick by reflection, and snow() replays a fixed number of frames against them.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ysbbbbbb.kaleidoscopecookery.client.resources.*;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.IWallTextBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.client.ClientSetup;
import com.ixvavan.kaleidoscope_chinesefood.client.gui.*;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.BufferUploader;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import org.junit.jupiter.api.Test;

/** Client setup and the two screens. */
class ClientSetupTest {
    /**
     * Built for the client side, so screens and renderers get set up.
     */
    static final TestHost host = new TestHost(Dist.CLIENT);
    static final Minecraft mc = Minecraft.getInstance();
    /**
     * This is the recorded prefix of a blit from the container texture, and the numbers after it
     * are compared exactly as recorded.
     */
    static final String BLIT = "blit minecraft:textures/gui/container/generic_54.png ";

    @Test
    void setupRegistersOneFreezerScreenRenderersAndSaltModel() {
        // There is exactly one menu screen factory: the freezer's.
        assertEquals(Set.of(ModMenuTypes.FREEZER_MENU.get()), MenuScreens.SCREENS.keySet());
        assertEquals(Set.of(ModBlockEntities.PICKLE_JAR.get(), ModBlockEntities.COUPLET.get(), ModBlockEntities.HORIZONTAL_SCROLL.get(),
                ModBlockEntities.ENCHANTED_PLATE.get()), BlockEntityRenderers.PROVIDERS.keySet());
        assertEquals(Set.of(ModEntities.FIRECRACKER.get(), ModEntities.KONGMING_LANTERN.get(), ModEntities.YELLOW_CROAKER.get()),
                EntityRenderers.PROVIDERS.keySet());
        // Each of the first replacer's three maps turns a salt bucket into the inventory model of
        // salt.
        ItemRenderReplacer replacer = ItemRenderReplacerReloadListener.INSTANCE.replacers.get(0);
        ModelResourceLocation salt = ModelResourceLocation.inventory(KaleidoscopeChineseFood.id("salt"));
        for (int i = 0; i < 3; i++) {
            assertEquals(new ModelManager.Named(salt),
                    ItemRenderReplacer.getModel(host.loader.level, new ItemStack(ModItems.SALT_BUCKET.get()), replacer.maps.get(i)));
        }
        // With Quark, QuarkClientCompat registers the screen instead: still exactly one factory.
        MenuScreens.SCREENS.clear();
        // With quark reported as loaded, registerScreens gives the freezer screen to the Quark
        // compat class; the mod list is emptied again before asserting, so later checks see no
        // extra mods.
        ModList.set(Set.of("quark"));
        ClientSetup.registerScreens(new RegisterMenuScreensEvent());
        ModList.set(Set.of());
        assertEquals(1, MenuScreens.SCREENS.size());
        assertTrue(MenuScreens.SCREENS.values().iterator().next().getClass().getName().contains("QuarkClientCompat"));
    }

    // Opens the freezer half at pos with the player's click and shows its menu's screen.
    static FreezerScreen open(BlockPos pos) {
        host.use(pos, Direction.NORTH, ItemStack.EMPTY);
        AbstractContainerMenu menu = host.player.containerMenu;
        // The factory is taken from the screen map and called directly, which builds a screen on
        // the menu the click opened.
        FreezerScreen screen = (FreezerScreen) ((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(ModMenuTypes.FREEZER_MENU.get()))
                .create(menu, host.player.getInventory(), Component.literal("Freezer"));
        mc.setScreen(screen);
        return screen;
    }

    static GuiGraphics render(FreezerScreen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    @Test
    void freezerScreenPanelsBarsSnowflakesAndLabels() throws Exception {
        // Placed against air, the freezer takes the clicked (air) block: bottom at y 0, top at y 1.
        host.place(new BlockPos(4, 1, 0), new ItemStack(ModBlocks.FREEZER.get()));
        // The lower half draws the whole panel in one blit at y 9, with its labels at y 15 and y
        // 137.
        GuiGraphics lower = render(open(new BlockPos(4, 0, 0)));
        assertTrue(lower.calls.containsAll(List.of(BLIT + "125 9 0 0 176 222", "drawString Freezer 133 15 404040",
                "drawString container.inventory 133 137 404040")));

        FreezerScreen top = open(new BlockPos(4, 1, 0));
        AbstractContainerMenu menu = host.player.containerMenu;
        for (int i = 0; i < 3; i++) {
            // Slots 0 and 1 get snow and slot 2 gets ice.
            menu.slots.get(i).set(new ItemStack(i < 2 ? Items.SNOW_BLOCK : Items.ICE));
        }
        host.tick(100);
        // Snow takes 200 ticks: progress 0.5 gives bars 7.5 and 7 long, chilled colours, alpha 0.75.
        GuiGraphics g = render(top);
        // The top half draws its panel in four strips, 18, 72, 14 and 81 tall, and its labels move
        // to y 33 and y 119.
        assertEquals(List.of(BLIT + "125 28 0 0 176 18", BLIT + "125 46 0 18 176 72", BLIT + "125 117 0 126 176 14",
                BLIT + "125 131 0 140 176 81"), g.calls.subList(1, 5));
        // Dimming and panel once a frame.
        assertEquals(List.of(1, 1), List.of(Collections.frequency(g.calls, g.calls.get(0)), Collections.frequency(g.calls, g.calls.get(1))));
        assertTrue(g.calls.containsAll(List.of("drawString Freezer 133 33 404040", "drawString container.inventory 133 119 404040")));
        List<Vertex> bars = g.bufferSource().ended.get(0).vertices();
        // Two frost bars (4 quads) on each of the 2 freezing slots; the ice (no chilling recipe) gets none.
        assertEquals(2 * 4 * 4, bars.size());
        // Vertex 2 lies 1 + 7.5 right of x 133, where the 7.5-long bar ends.
        assertEquals(133 + 1 + 7.5F, bars.get(2).x);
        assertEquals(0xBF97DDF7, bars.get(0).color);
        // Vertex 4 lies 7 above y 46 + 15, the top of the 7-long bar.
        assertEquals(46 + 15 - 7F, bars.get(4).y);

        // A random source that always rolls 0 spawns on every freezing slot each step.
        Field random = FreezerScreen.class.getDeclaredField("random");
        Field last = FreezerScreen.class.getDeclaredField("lastSnowflakeTick");
        random.setAccessible(true);
        last.setAccessible(true);
        // 12 steps on 2 slots: 8 flakes each, ages 5..12, the eldest fallen 0.1 + 0.2 + ... + 1.2 below y 48.
        List<BufferUploader.Draw> drawn = snow(top, 4, random, last);
        // The 16 flakes come in two draws, one for each particle texture: 40 and 24 vertices make
        // 10 and 6 flakes.
        assertEquals(List.of("minecraft:textures/particle/generic_7.png", "minecraft:textures/particle/generic_6.png"),
                drawn.stream().map(d -> d.texture().toString()).toList());
        assertEquals(List.of(40, 24), drawn.stream().map(d -> d.mesh().vertices().size()).toList());
        List<Vertex> flakes = drawn.get(1).mesh().vertices();
        // Averaging vertices 0 and 2 gives the quad's centre height: 48 + 0.1 × (1 + 2 + ... + 12)
        // = 48 + 7.8.
        assertEquals(48 + 7.8, (flakes.get(0).y + flakes.get(2).y) / 2, 0.01);
        for (int i = 3; i < 12; i++) {
            // Filling slots 3 to 11 with snow brings the number of freezing slots to 11.
            menu.slots.get(i).set(new ItemStack(Items.SNOW_BLOCK));
        }
        host.tick(1);
        // A new screen, 9 steps on 11 slots: spawning stops at 72 flakes in step 7; the newest (age 3) is drawn at alpha 0.6.
        drawn = snow(open(new BlockPos(4, 1, 0)), 3, random, last);
        List<Vertex> all = drawn.stream().flatMap(d -> d.mesh().vertices().stream()).toList();
        assertEquals(72 * 4, all.size());
        // Alpha is the top byte of the colour, and 153 = 0.6 × 255.
        assertEquals(153, all.stream().mapToInt(v -> v.color >>> 24).min().getAsInt());
    }

    // Renders the frames, each 3 steps on, with a random source that always rolls 0 (every freezing slot spawns);
    // gives the last frame's draws.
    static List<BufferUploader.Draw> snow(FreezerScreen screen, int frames, Field random, Field last) throws Exception {
        // The lambda makes every roll come out 0.
        random.set(screen, (RandomSource) () -> 0L);
        for (int frame = 0; frame < frames; frame++) {
            // Clearing before each frame leaves only the last frame's draws.
            BufferUploader.DRAWN.clear();
            // Resetting the last spawn tick to 1 before every frame gives each frame the same
            // three steps.
            last.setLong(screen, 1);
            render(screen);
        }
        // Returns a copy, so the next clear does not empty the list.
        return List.copyOf(BufferUploader.DRAWN);
    }

    @Test
    void textScreenOpensOnPayloadAndDoneSendsUpdate() {
        BlockPos pos = new BlockPos(0, 1, 0);
        // Hangs a couplet and presets its text, so the screen opens already holding 福.
        host.hang(pos, new ItemStack(ModBlocks.COUPLET.get()));
        ((IWallTextBlockEntity) host.loader.level.getBlockEntity(pos)).setText("福");
        host.use(pos, Direction.NORTH, ItemStack.EMPTY);
        TextEditScreen screen = (TextEditScreen) mc.screen;
        // The typed character is appended to the preset text, giving 福到.
        screen.charTyped('到', 0);
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0);
        assertTrue(g.calls.contains("drawString 福到 204 116 e0e0e0"), g.calls::toString);
        // The click lands on Done: the screen closes and the new text reaches the block entity.
        screen.mouseClicked(213, 145, 0);
        assertNull(mc.screen);
        assertEquals("福到", ((IWallTextBlockEntity) host.loader.level.getBlockEntity(pos)).getText());
    }
}
