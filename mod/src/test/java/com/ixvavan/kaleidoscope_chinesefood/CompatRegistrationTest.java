/*
 * Loads the mod with Create, Kaleidoscope Contraption and Carry On, and checks what it hands each
 * one: moving interactions and a seat for contraptions, Carry On's forbidden block list, Create's
 * attachment and brittleness rules, and a contraption collision mixin. All tests share one static
 * host, so its level and player carry over between them. The mixin handler is called by reflection
 * with a CallbackInfoReturnable, the way the woven method would call it.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.block.CoupletBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.mixins.AbstractContraptionEntityMixin;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatBackends;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatRegistry;
import com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction.FoodBiteBlockMovingInteraction;
import com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction.StackableFoodBlockMovingInteraction;
import java.lang.reflect.Method;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import tschipp.carryon.common.config.ListHandler;

/** What the mod registers with Kaleidoscope Contraption, Carry On and Create. */
class CompatRegistrationTest {
    static final TestHost host = new TestHost("create", "kaleidoscope_contraption", "carryon");

    @Test
    void foodBlocksGetContraptionInteractionsAndTheBenchIsASeat() {
        // These are the eight bite-by-bite dishes, each looked up by id in the cookery
        // FoodBiteRegistry.
        Stream<String> dishes = Stream.of("sichuan_boiled_fish", "sichuan_boiled_pork_slices", "yellow_croaker_soup", "red_rice_roll",
                "yellow_croaker_tofu_soup", "steamed_rice_rolls", "four_joy_meatballs", "stuffed_eggplant");
        // A distinct count of 1 means all eight dishes map to one shared (equal)
        // FoodBiteBlockMovingInteraction.
        assertEquals(1, dishes.map(d -> MovingInteractionBehaviour.REGISTRY.get(FoodBiteRegistry.getBlock(KaleidoscopeChineseFood.id(d))))
                .peek(b -> assertInstanceOf(FoodBiteBlockMovingInteraction.class, b)).distinct().count());
        // The steamed egg gets the stackable-food interaction instead.
        assertInstanceOf(StackableFoodBlockMovingInteraction.class, MovingInteractionBehaviour.REGISTRY.get(ModBlocks.BAMBOO_STEAMED_EGG.get()));
        Block bench = ModCookeryBlocks.STRIPPED_BAMBOO_BENCH.get();
        assertEquals(ContraptionSeatBackends.COOKERY, ContraptionSeatRegistry.get(bench).backend());
        // The seat's yOffset is 0.5 for the bench's default state.
        assertEquals(0.5, ContraptionSeatRegistry.get(bench).yOffset().applyAsDouble(bench.defaultBlockState()));
        assertNotNull(MovingInteractionBehaviour.REGISTRY.get(bench));
    }

    @Test
    void carryOnIsForbiddenTheTenBlocksAgainAfterATagReload() {
        // The ten blocks are six freezer colours, the two wall text blocks, the pickle jar and the
        // bowl stack.
        Stream<Block> blocks = Stream.of(ModBlocks.FREEZER, ModBlocks.FREEZER_GREEN, ModBlocks.FREEZER_ORANGE, ModBlocks.FREEZER_PINK,
                ModBlocks.FREEZER_LIGHT_BLUE, ModBlocks.FREEZER_YELLOW, ModBlocks.HORIZONTAL_SCROLL, ModBlocks.COUPLET, ModBlocks.PICKLE_JAR,
                ModBlocks.BOWL_STACK).map(h -> h.get());
        // The chest is added by hand and is no longer forbidden after the TagsUpdatedEvent, so the
        // list is rebuilt on each tag reload and only the ten blocks are put back.
        ListHandler.addForbiddenTiles("minecraft:chest");
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
        assertFalse(ListHandler.isForbidden("minecraft:chest"));
        assertTrue(blocks.allMatch(b -> ListHandler.isForbidden(BuiltInRegistries.BLOCK.getKey(b).toString())));
    }

    @Test
    void createMovesWallBlocksWithTheBlockBehindAndCornWithTheBlockAbove() {
        Level level = host.loader.level;
        BlockPos pos = new BlockPos(0, 5, 0);
        // A wall block facing north counts as attached toward the south, the block behind it, and
        // not toward the north, and it is brittle.
        for (Block wall : new Block[] {ModBlocks.COUPLET.get(), ModBlocks.HORIZONTAL_SCROLL.get(), ModBlocks.FU_CHARACTER.get()}) {
            BlockState north = wall.defaultBlockState().setValue(CoupletBlock.FACING, Direction.NORTH);
            assertTrue(BlockMovementChecks.isBlockAttachedTowards(north, level, pos, Direction.SOUTH));
            assertFalse(BlockMovementChecks.isBlockAttachedTowards(north, level, pos, Direction.NORTH));
            assertTrue(BlockMovementChecks.isBrittle(north));
        }
        // Corn hangs: it is attached to the block above, not the one below, and it is brittle.
        BlockState corn = ModBlocks.CORN_RISTRA.get().defaultBlockState();
        assertTrue(BlockMovementChecks.isBlockAttachedTowards(corn, level, pos, Direction.UP));
        assertFalse(BlockMovementChecks.isBlockAttachedTowards(corn, level, pos, Direction.DOWN));
        assertTrue(BlockMovementChecks.isBrittle(corn));
        // The freezer is not brittle.
        assertFalse(BlockMovementChecks.isBrittle(ModBlocks.FREEZER.get().defaultBlockState()));
    }

    @Test
    void contraptionsDoNotCollideWithLanternsAndLeaveOthersToTheOriginalCheck() throws Exception {
        Method handler = AbstractContraptionEntityMixin.class.getDeclaredMethod("kaleidoscope_chinesefood$ignoreFlyingLantern", Entity.class,
                CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // An empty anonymous subclass gives the handler an instance to run on.
        AbstractContraptionEntityMixin mixin = new AbstractContraptionEntityMixin() {
        };
        CallbackInfoReturnable<Boolean> lantern = new CallbackInfoReturnable<>("canCollideWith", true);
        // For a Kongming lantern, the handler cancels with false, so there is no collision.
        handler.invoke(mixin, ModEntities.KONGMING_LANTERN.get().create(host.loader.level), lantern);
        assertTrue(lantern.isCancelled());
        assertFalse(lantern.getReturnValue());
        CallbackInfoReturnable<Boolean> other = new CallbackInfoReturnable<>("canCollideWith", true);
        // For the player it does not cancel, which leaves the original canCollideWith result in
        // place.
        handler.invoke(mixin, host.player, other);
        assertFalse(other.isCancelled());
    }
}
