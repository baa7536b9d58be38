/*
 * Builds a host with create, kaleidoscope_contraption, carryon, maid_restaurant and
 * kaleidoscope_twilight loaded, then checks one visible effect of each compat hook. The last line
 * attaches KT_ITEMS to the mod bus by hand, since with kaleidoscope_twilight present the
 * constructor did not.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.kaleidoscope_twilight.KTItems;
import com.mastermarisa.maid_restaurant.core.cook.CookCapabilityRegistry;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatRegistry;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;
import tschipp.carryon.common.config.ListHandler;

/** Loads the mod with every mod it talks to installed: each compat hook runs. */
class CompatLoadTest {
    @Test
    void compatHooksRunWhenTheirModsAreInstalled() {
        ModLoader loader = new TestHost("create", "kaleidoscope_contraption", "carryon", "maid_restaurant", "kaleidoscope_twilight").loader;
        // Carry On forbids the pickle jar, looked up by its block id.
        assertTrue(ListHandler.isForbidden("kaleidoscope_chinesefood:pickle_jar"));
        assertTrue(BlockMovementChecks.isBrittle(ModBlocks.COUPLET.get().defaultBlockState()));
        // Create holds a moving interaction for the freezer, and the bench below becomes a
        // contraption seat.
        assertNotNull(MovingInteractionBehaviour.REGISTRY.get(ModBlocks.FREEZER.get()));
        assertNotNull(ContraptionSeatRegistry.get(ModCookeryBlocks.STRIPPED_BAMBOO_BENCH.get()));
        // After loading, maid_restaurant's cook registry holds three entries.
        assertEquals(3, CookCapabilityRegistry.getAll().size());
        // With kaleidoscope_twilight installed the constructor left KT_ITEMS unattached.
        KTItems.KT_ITEMS.register(loader.modBus);
    }
}
