/*
 * Exercises the mod's blocks while they sit in a moving Create contraption, on the TestHost server
 * level with the player it provides. Each test builds a Carrier, a one-block contraption entity
 * whose block state, stored nbt and registered interaction behaviour all sit at local AT. Clicks
 * go through Carrier.use, which empties the player's inventory, puts the given stack in the main
 * hand and calls the entity's interaction handler. Results are read back from the contraption's
 * block map, its update tags, the open menu and the player's hand. The player and level are static
 * and shared by every test, so each test sets up the state it checks itself.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.MooncakeBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.SaltBlock;
import com.ixvavan.kaleidoscope_chinesefood.menu.FreezerMenu;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlockDataPayload;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionVirtualBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.TranslatingContraption;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import org.junit.jupiter.api.Test;

/** The mod's blocks used by a player while they ride a contraption. */
class ContraptionTest {
    /**
     * One host, and so one level and one player, is shared by every test in this class.
     */
    static final TestHost host = new TestHost("create", "kaleidoscope_contraption", "carryon");
    static final Player player = host.player;
    /**
     * Local position of the single carried block; with the entity at (0, 1, 0) the block sits at
     * world (0, 1, 0), its centre at (0.5, 1.5, 0.5).
     */
    static final BlockPos AT = new BlockPos(0, 0, 0);

    /**
     * Exposes the contraption's collider cache so a test can check that changing a block's shape
     * cleared it.
     */
    static class Rig extends TranslatingContraption {
        boolean collidersReset() {
            // Both the cached collider set and its direction must be null; the Carrier constructor
            // seeds the set, so true means an interaction cleared it.
            return cachedColliders == null && cachedColliderDirection == null;
        }
    }

    /** A contraption entity at (0, 1, 0) carrying one block at local AT, with its registered interactor. */
    static class Carrier extends AbstractContraptionEntity {
        /**
         * The entity adds itself to the level last, once its contraption is fully built, because
         * the tick and payload tests find it through the level; nbt may be null for blocks that
         * store no data.
         */
        Carrier(Level level, BlockState state, CompoundTag nbt) {
            super(EntityType.ITEM, level);
            contraption = new Rig();
            contraption.getBlocks().put(AT, new StructureBlockInfo(AT, state, nbt));
            // The behaviour is looked up by the state's block, so a block with no registered
            // behaviour gets null here; the client test later overwrites it to pair stone with the
            // pickle jar's behaviour.
            contraption.getInteractors().put(AT, MovingInteractionBehaviour.REGISTRY.get(state.getBlock()));
            ((Rig) contraption).setCachedColliders(Set.of(AT));
            setPos(0, 1, 0);
            level.addFreshEntity(this);
        }

        /**
         * Server-side carrier with no stored block data.
         */
        Carrier(BlockState state) {
            this(host.loader.level, state, null);
        }

        /**
         * Returns null once an interaction has removed the block from the contraption, which the
         * removal tests check for.
         */
        BlockState state() {
            StructureBlockInfo info = contraption.getBlocks().get(AT);
            return info == null ? null : info.state();
        }

        /**
         * Only safe while the block is present; after removal get returns null and the call fails.
         */
        CompoundTag nbt() {
            return contraption.getBlocks().get(AT).nbt();
        }

        /**
         * Every click starts from an inventory holding only stack in the main hand, so whatever
         * the block hands back is found in the main hand afterwards. The result is the entity's
         * answer to whether the click was handled.
         */
        boolean use(ItemStack stack, boolean sneak) {
            player.getInventory().clearContent();
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            player.setShiftKeyDown(sneak);
            return handlePlayerInteraction(player, AT, InteractionHand.MAIN_HAND);
        }
    }

    @Test
    void freezerOpensItsMenuWhichStaysValidWithinEightBlocksOfTheMovingBlock() {
        Carrier carrier = new Carrier(ModBlocks.FREEZER.get().defaultBlockState());
        assertTrue(carrier.use(ItemStack.EMPTY, false));
        assertInstanceOf(FreezerMenu.class, player.containerMenu);
        // The first int in the menu's opening data is 54, the same number as the freezer block
        // entity's container size.
        assertEquals(54, host.player.lastOpenedMenuData.readInt());
        // The block's centre, now at (0.5, 9, 3.5), is 8 blocks above the player at (0.5, 1, 3.5).
        carrier.setPos(0, 8.5, 3);
        // One tick lets the menu's still-valid check run at the new position; at exactly 8 blocks
        // it stays open.
        host.tick(1);
        assertInstanceOf(FreezerMenu.class, player.containerMenu);
        // Another 0.1 up puts the centre just past 8 blocks, so the next tick closes the menu and
        // the player falls back to their inventory menu.
        carrier.setPos(0, 8.6, 3);
        host.tick(1);
        assertSame(player.inventoryMenu, player.containerMenu);
        // Ice in a bottom slot freezes with the server level's recipe (400 ticks).
        carrier.setPos(0, 1, 0);
        // Back in reach, the freezer is reopened so a slot can be filled.
        assertTrue(carrier.use(ItemStack.EMPTY, false));
        player.containerMenu.slots.get(0).set(new ItemStack(Items.ICE));
        // 420 ticks leaves 20 to spare over the 400-tick ice recipe.
        host.tick(420);
        assertTrue(player.containerMenu.slots.get(0).getItem().is(Items.PACKED_ICE));
        // The coloured freezers are the same block and open the same way.
        for (BlockState coloured : List.of(ModBlocks.FREEZER_GREEN.get().defaultBlockState(), ModBlocks.FREEZER_YELLOW.get().defaultBlockState())) {
            // Closed first so the next assertion sees the menu opened by this coloured freezer
            // rather than the one left open.
            player.closeContainer();
            assertTrue(new Carrier(coloured).use(ItemStack.EMPTY, false));
            assertInstanceOf(FreezerMenu.class, player.containerMenu);
        }
    }

    @Test
    void pickleJarMovesItemsWhileOpenAndFermentsWhenClosedOnARecipe() {
        BlockState open = ModBlocks.PICKLE_JAR.get().defaultBlockState().setValue(PickleJarBlock.OPEN, true);
        Carrier idle = new Carrier(open);
        assertTrue(idle.use(new ItemStack(Items.EGG, 4), false));
        // The eggs were taken back into the empty hand, all 4 of them, so the jar is empty again.
        assertTrue(idle.use(ItemStack.EMPTY, false));
        assertEquals(4, player.getMainHandItem().getCount());
        // Sneaking closes the now-empty jar; with nothing inside, no fermentation starts.
        assertTrue(idle.use(ItemStack.EMPTY, true));
        assertEquals(Boolean.FALSE, idle.state().getValue(PickleJarBlock.OPEN));
        assertEquals(Boolean.FALSE, idle.state().getValue(PickleJarBlock.FERMENTING));
        // A plain click on a closed, idle jar is not handled.
        assertFalse(idle.use(ItemStack.EMPTY, false));

        Carrier jar = new Carrier(open);
        // Eggs then salt blocks go in while it is open; the sneak close below finds a matching
        // recipe and sets FERMENTING.
        jar.use(new ItemStack(Items.EGG, 4), false);
        jar.use(new ItemStack(ModBlocks.SALT_BLOCK.get(), 4), false);
        assertTrue(jar.use(ItemStack.EMPTY, true));
        assertEquals(Boolean.TRUE, jar.state().getValue(PickleJarBlock.FERMENTING));
        host.tick(30);
        // While fermenting, even a sneak click only tells the time left: (1200 - 30) / 20 = 58 s.
        assertTrue(jar.use(ItemStack.EMPTY, true));
        assertEquals(Component.translatable("message.kaleidoscope_chinesefood.fermenting_remaining", 58), host.lastMessage());
        assertEquals(Boolean.TRUE, jar.state().getValue(PickleJarBlock.FERMENTING));
        // The server level's recipe turns the batch into 4 salted eggs.
        host.tick(1200);
        // 1200 further ticks pass the 1200-tick time implied by the 58 s reading, and the jar
        // reports DONE.
        assertEquals(Boolean.TRUE, jar.state().getValue(PickleJarBlock.DONE));
        // A sneak click opens the finished jar, then a plain click hands the 4 salted eggs to the
        // empty hand.
        assertTrue(jar.use(ItemStack.EMPTY, true));
        assertTrue(jar.use(ItemStack.EMPTY, false));
        assertTrue(ItemStack.matches(new ItemStack(ModItems.SALTED_EGG.get(), 4), player.getMainHandItem()));
    }

    @Test
    void bowlStackAddsTakesAndToggles() {
        Carrier carrier = new Carrier(ModBlocks.BOWL_STACK.get().defaultBlockState());
        ItemStack bowls = new ItemStack(Items.BOWL, 2);
        // One bowl of the two is placed, leaving one in hand; the count shows up both in the block
        // state and in the contraption's update tag for AT.
        assertTrue(carrier.use(bowls, false));
        assertEquals(1, bowls.getCount());
        assertEquals(1, carrier.state().getValue(BowlStackBlock.BOWL_COUNT));
        assertEquals(1, carrier.getContraption().getUpdateTags().get(AT).getInt("BowlCount"));
        // The current material is recorded so the sneak click can be checked as a flip whichever
        // way it starts.
        boolean wooden = carrier.state().getValue(BowlStackBlock.IS_WOODEN);
        assertTrue(carrier.use(ItemStack.EMPTY, true));
        assertEquals(!wooden, carrier.state().getValue(BowlStackBlock.IS_WOODEN));
        assertEquals(1, carrier.state().getValue(BowlStackBlock.BOWL_COUNT));
        // A plain empty-hand click takes the bowl back into the hand and the count drops to 0.
        assertTrue(carrier.use(ItemStack.EMPTY, false));
        assertEquals(0, carrier.state().getValue(BowlStackBlock.BOWL_COUNT));
        assertTrue(player.getMainHandItem().is(Items.BOWL));
    }

    @Test
    void mooncakeAndSaltPilesAddAndTakeAndTheLastTakeRemovesTheBlock() {
        Carrier cakes = new Carrier(ModBlocks.MOONCAKE_BLOCK.get().defaultBlockState().setValue(MooncakeBlock.STACK_COUNT, 3));
        // At a count of 3 another mooncake is refused; after one is taken, at 2, the same item is
        // accepted and used up.
        assertFalse(cakes.use(new ItemStack(ModItems.MOONCAKE.get()), false));
        assertTrue(cakes.use(ItemStack.EMPTY, false));
        assertEquals(2, cakes.state().getValue(MooncakeBlock.STACK_COUNT));
        ItemStack cake = new ItemStack(ModItems.MOONCAKE.get());
        assertTrue(cakes.use(cake, false));
        assertTrue(cake.isEmpty());
        assertEquals(3, cakes.state().getValue(MooncakeBlock.STACK_COUNT));

        Carrier salt = new Carrier(ModBlocks.SALT_BLOCK.get().defaultBlockState());
        // Kept before the salt is removed so its interactors and update tags can still be checked
        // afterwards.
        Rig rig = (Rig) salt.getContraption();
        // Adding salt raises STACK_COUNT from 0 to 1, and the shape change clears the collider
        // cache the Carrier seeded.
        assertTrue(salt.use(new ItemStack(ModBlocks.SALT_BLOCK.get()), false));
        assertEquals(1, salt.state().getValue(SaltBlock.STACK_COUNT));
        assertTrue(rig.collidersReset());
        // Two takes: the first brings the count back to 0, the second takes the last salt and
        // removes the block along with its interactor and update tag.
        salt.use(ItemStack.EMPTY, false);
        assertTrue(salt.use(ItemStack.EMPTY, false));
        assertTrue(player.getMainHandItem().is(ModBlocks.SALT_BLOCK.get().asItem()));
        assertNull(salt.state());
        assertTrue(rig.getInteractors().isEmpty());
        assertFalse(rig.getUpdateTags().containsKey(AT));
    }

    @Test
    void litLanternLeavesTheContraptionAsAFlyingEntity() {
        Carrier carrier = new Carrier(ModBlocks.KONGMING_LANTERN.get().defaultBlockState());
        assertFalse(carrier.use(new ItemStack(Items.BOWL), false));
        // Flint and steel lights it: the block leaves the contraption and the tool takes one point
        // of damage.
        assertTrue(carrier.use(new ItemStack(Items.FLINT_AND_STEEL), false));
        assertNull(carrier.state());
        assertEquals(1, player.getMainHandItem().getDamageValue());
        // Spawned at the block's centre in world space.
        assertEquals(new Vec3(0.5, 1.5, 0.5),
                host.loader.level.getEntities(null, new AABB(0, 0, 0, 9, 9, 9), e -> e instanceof KongmingLanternEntity).get(0).position());
    }

    @Test
    void clientClickChangesNothingAndAnotherBlockIsNotUsed() {
        // A bare client-side level; a click there is reported handled but does not change the
        // block.
        Level client = new Level(true) {};
        Carrier onClient = new Carrier(client, ModBlocks.SALT_BLOCK.get().defaultBlockState(), null);
        assertTrue(onClient.use(ItemStack.EMPTY, false));
        assertNotNull(onClient.state());

        // Stone with the pickle jar's behaviour: the behaviour refuses a block that is not its
        // own.
        Carrier wrong = new Carrier(Blocks.STONE.defaultBlockState());
        wrong.getContraption().getInteractors().put(AT, MovingInteractionBehaviour.REGISTRY.get(ModBlocks.PICKLE_JAR.get()));
        assertFalse(wrong.use(ItemStack.EMPTY, false));

        // A client applies the change the server sent; air removes the block.
        Player clientPlayer = new Player(client);
        client.addFreshEntity(clientPlayer);
        // Runs queued work at once so the effect of handle can be checked right after the call.
        IPayloadContext context = new IPayloadContext() {
            public Player player() {
                return clientPlayer;
            }

            public CompletableFuture<Void> enqueueWork(Runnable task) {
                task.run();
                return null;
            }
        };
        BlockState two = onClient.state().setValue(SaltBlock.STACK_COUNT, 2);
        // The payload names the entity by id, so handle finds the Carrier through the client level
        // it was added to and swaps in the new state.
        ContraptionBlockDataPayload.handle(new ContraptionBlockDataPayload(onClient.getId(), AT, two, new CompoundTag()), context);
        assertSame(two, onClient.state());
        ContraptionBlockDataPayload.handle(new ContraptionBlockDataPayload(onClient.getId(), AT, Blocks.AIR.defaultBlockState(), new CompoundTag()), context);
        assertNull(onClient.state());
    }

    @Test
    void virtualBlockEntitiesAreFoundEveryTwentyTicksAndSavedEveryFourth() {
        // Clears state left by earlier tests so the tick counts below start from zero.
        ContraptionVirtualBlockEntities.clear();
        CompoundTag tag = new CompoundTag();
        tag.putInt("MaxProgress", 1200);
        BlockState fermenting = ModBlocks.PICKLE_JAR.get().defaultBlockState().setValue(PickleJarBlock.FERMENTING, true);
        Carrier carrier = new Carrier(host.loader.level, fermenting, tag);
        host.tick(19);
        // After 19 ticks nothing has been found yet, so the stored nbt is still the very object
        // passed in.
        assertSame(tag, carrier.nbt());
        host.tick(4);
        // Found on tick 20 and saved then (progress 1); ticks 21-23 are not saved.
        assertEquals(1, carrier.nbt().getInt("Progress"));
        host.tick(1);
        // Tick 24 saves again: progress 1 at tick 20 plus 4 more gives 5, written both into the
        // block's nbt and into the update tag.
        assertEquals(5, carrier.nbt().getInt("Progress"));
        assertEquals(5, carrier.getContraption().getUpdateTags().get(AT).getInt("Progress"));
        // Once the entity is discarded, 8 more ticks bring no further save, so progress stays at
        // 5.
        carrier.discard();
        host.tick(8);
        assertEquals(5, carrier.nbt().getInt("Progress"));
    }
}
