/*
 * Loads the mod once with no optional mods, through a TestHost built in @BeforeAll and shared by
 * every check. One check covers what the constructor registers: the config, network payloads,
 * registry entries and two blocks in kaleidoscope_cookery's namespace. Another covers common
 * setup, where the dispense behaviours and soup base are in place. That check also shows that each
 * compat registry for an optional mod stays empty or unset. The last covers the built-in resource
 * pack offered for client resources.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.ysbbbbbb.kaleidoscopecookery.crafting.soupbase.SoupBaseManager;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlockDataPayload;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.kaleidoscope_twilight.KTItems;
import com.ixvavan.kaleidoscope_chinesefood.network.TextEditOpenS2CPayload;
import com.ixvavan.kaleidoscope_chinesefood.network.TextEditUpdateC2SPayload;
import com.mastermarisa.maid_restaurant.core.cook.CookCapabilityRegistry;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import tschipp.carryon.common.config.ListHandler;

/** Loads the mod with no other mod installed, as the game does. */
class LoadTest {
    /**
     * Built once in load and read by every check below.
     */
    static ModLoader loader;

    @BeforeAll
    static void load() {
        // No mod ids are passed, so none of the optional mods' compat code should run.
        loader = new TestHost().loader;
    }

    @Test
    void constructorRegistersConfigPayloadsAndEveryRegister() {
        // The mod's own container is expected at index 1 of the loader's containers, holding the
        // SPEC as its COMMON config.
        assertSame(com.ixvavan.kaleidoscope_chinesefood.config.ModConfig.SPEC, loader.containers.get(1).configs.get(ModConfig.Type.COMMON));
        // The text-edit open payload goes to clients, the update payload to the server, and the
        // contraption block data payload to clients.
        assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(TextEditOpenS2CPayload.TYPE));
        assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(ContraptionBlockDataPayload.TYPE));
        assertTrue(PayloadRegistrar.TO_SERVER.containsKey(TextEditUpdateC2SPayload.TYPE));
        assertSame(ModBlocks.FREEZER.get(), BuiltInRegistries.BLOCK.get(KaleidoscopeChineseFood.id("freezer")));
        assertSame(ModItems.YELLOW_CROAKER_BUCKET.get(), BuiltInRegistries.ITEM.get(KaleidoscopeChineseFood.id("yellow_croaker_bucket")));
        assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(KaleidoscopeChineseFood.id("kongming_lantern")));
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(KaleidoscopeChineseFood.id("pickle_jar")));
        assertTrue(BuiltInRegistries.MENU.containsKey(KaleidoscopeChineseFood.id("freezer")));
        assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(KaleidoscopeChineseFood.id("pickle_jar")));
        // This mod registers these blocks under the kaleidoscope_cookery namespace.
        assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_bench")));
        assertTrue(BuiltInRegistries.BLOCK.containsKey(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_eight_immortals_table")));
        // Without kaleidoscope_twilight the constructor attached KT_ITEMS already: a second attach is refused.
        assertThrows(IllegalStateException.class, () -> KTItems.KT_ITEMS.register(loader.modBus));
    }

    @Test
    void commonSetupRegistersDispensingAndSoupBaseButNoCompatHook() {
        // Common setup adds dispenser behaviours for the lantern's item, the firecracker and the
        // yellow croaker bucket.
        assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(ModBlocks.KONGMING_LANTERN.get().asItem()));
        assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(ModItems.FIRECRACKER.get()));
        assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(ModItems.YELLOW_CROAKER_BUCKET.get()));
        // The bucket's soup base id matches the bucket's own item id.
        assertEquals(KaleidoscopeChineseFood.id("yellow_croaker_bucket"),
                SoupBaseManager.getMobSoupBase(new ItemStack(ModItems.YELLOW_CROAKER_BUCKET.get())));
        // With no optional mods present, none of their hooks run: Carry On forbids nothing and
        // Create has no behaviour.
        assertFalse(ListHandler.isForbidden("kaleidoscope_chinesefood:pickle_jar"));
        assertNull(MovingInteractionBehaviour.REGISTRY.get(ModBlocks.FREEZER.get()));
        // The couplet is not treated as brittle, no seat is registered, and no maid cook
        // capability exists.
        assertFalse(BlockMovementChecks.isBrittle(ModBlocks.COUPLET.get().defaultBlockState()));
        assertNull(ContraptionSeatRegistry.get(com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks.STRIPPED_BAMBOO_BENCH.get()));
        assertTrue(CookCapabilityRegistry.getAll().isEmpty());
    }

    @Test
    void oldFridgePackIsOfferedForClientResourcesOnlyOffByDefaultAtTheTop() {
        // Finds the pack by its location, and the next line checks that it is registered exactly
        // once.
        Pack pack = loader.packs.stream().filter(p -> p.location().equals(KaleidoscopeChineseFood.id("resourcepacks/old_fridge"))).findFirst().orElseThrow();
        assertEquals(1, loader.packs.stream().filter(p -> p.location().equals(pack.location())).count());
        assertSame(PackType.CLIENT_RESOURCES, pack.type());
        assertFalse(pack.required());
        assertSame(Pack.Position.TOP, pack.position());
        // The pack's metadata file must be on the classpath at this path.
        assertNotNull(LoadTest.class.getResource("/resourcepacks/old_fridge/pack.mcmeta"));
    }
}
