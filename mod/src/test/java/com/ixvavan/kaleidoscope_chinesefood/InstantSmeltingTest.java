package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModEffects;
import com.ixvavan.kaleidoscope_chinesefood.event.InstantSmeltingEventHandler;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.Test;

/** Drops smelted under the cookery's instant-smelting effect, on a budget set by left clicks. */
class InstantSmeltingTest {
    static final TestHost host = new TestHost();
    static final ServerLevel level = host.loader.level;
    static final BlockPos POS = new BlockPos(0, 1, 0);

    static void leftClick(int amplifier) {
        host.player.addEffect(new MobEffectInstance(ModEffects.INSTANT_SMELTING, 600, amplifier));
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(host.player, POS, Direction.UP));
    }

    /** Breaks n blocks and counts the drops that came out smelted (salt smelts into a bottle here). */
    static int smelted(int n, ServerPlayer breaker, Block block) {
        int smelted = 0;
        for (int i = 0; i < n; i++) {
            level.setBlockAndUpdate(POS, block.defaultBlockState());
            level.destroyBlock(POS, true, breaker);
            for (ItemEntity drop : host.entitiesAt(POS, ItemEntity.class)) {
                smelted += drop.getItem().is(Items.GLASS_BOTTLE) ? 1 : 0;
                drop.discard();
            }
        }
        return smelted;
    }

    @Test
    void aLeftClickSetsTheBudgetAndEachChangedBlockUsesOne() {
        level.getRecipeManager().add(new RecipeHolder<>(KaleidoscopeChineseFood.id("test"), TestHost.recipe(RecipeSerializer.SMELTING_RECIPE,
                "{\"ingredient\":{\"item\":\"kaleidoscope_chinesefood:salt\"},\"result\":{\"id\":\"minecraft:glass_bottle\"}}")));
        leftClick(0);
        // A block whose drop does not smelt costs nothing.
        smelted(1, host.player, ModBlocks.BOWL_STACK.get());
        assertEquals(16, smelted(17, host.player, ModBlocks.SALT_BLOCK.get()));
        leftClick(1);
        assertEquals(32, smelted(33, host.player, ModBlocks.SALT_BLOCK.get()));
        // Logging out forgets the spent budget: the next break starts from a full one.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(host.player));
        assertEquals(1, smelted(1, host.player, ModBlocks.SALT_BLOCK.get()));
        assertEquals(0, smelted(1, new ServerPlayer(level), ModBlocks.SALT_BLOCK.get()));
        // The comment's figure: 3 inputs with a 1-item result give 3.
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(ModItems.RAW_MOONCAKE.get(), 3)));
        InstantSmeltingEventHandler.smeltDrops(drops, level, host.player);
        assertTrue(ItemStack.matches(new ItemStack(ModItems.MOONCAKE.get(), 3), drops.get(0)));
    }
}
