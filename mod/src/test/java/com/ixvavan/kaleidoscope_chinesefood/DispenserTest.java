/*
 * Checks what a dispenser does with the yellow croaker bucket, the kongming lantern and the
 * firecracker on the host's server level. dispense places a dispenser facing the given way and
 * calls the behaviour registered for the stack's item directly, with a BlockSource built from that
 * block, returning the stack the dispenser keeps. at then fetches the first entity found at a
 * block so its position and state can be checked.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.entity.*;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

/** A dispenser fires the mod's items with the behaviours common setup registered. */
class DispenserTest {
    static final TestHost host = new TestHost();
    static final ServerLevel level = host.loader.level;

    /** A dispenser at pos facing that way fires the stack, as the block does with the slot it picks. */
    static ItemStack dispense(BlockPos pos, Direction facing, ItemStack stack) {
        // Placed first because the BlockSource reads the facing from the live block state.
        level.setBlockAndUpdate(pos, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, facing));
        return DispenserBlock.DISPENSER_REGISTRY.get(stack.getItem()).dispense(new BlockSource(level, pos, level.getBlockState(pos)), stack);
    }

    static Entity at(BlockPos p) {
        // Fails the test with an index error if no entity is at that block.
        return host.entitiesAt(p, Entity.class).get(0);
    }

    @Test
    void croakerBucketEmptiesIntoAnEmptySpotElseIsDispensedAsAnItem() {
        BlockPos target = new BlockPos(11, 1, 0);
        // Air in front: water and the fish go in, and the dispenser keeps an empty bucket.
        assertTrue(dispense(new BlockPos(10, 1, 0), Direction.EAST, new ItemStack(ModItems.YELLOW_CROAKER_BUCKET.get())).is(Items.BUCKET));
        assertSame(Blocks.WATER, level.getBlockState(target).getBlock());
        // The released fish is marked as coming from a bucket.
        assertTrue(((YellowCroakerEntity) at(target)).fromBucket());

        BlockPos stone = new BlockPos(11, 5, 0);
        // Stone fills the spot: the bucket is dropped as an item instead, the dispenser's stack
        // ends up empty and the stone stays.
        level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        assertTrue(dispense(new BlockPos(10, 5, 0), Direction.EAST, new ItemStack(ModItems.YELLOW_CROAKER_BUCKET.get())).isEmpty());
        assertSame(Blocks.STONE, level.getBlockState(stone).getBlock());
        assertTrue(((ItemEntity) at(stone)).getItem().is(ModItems.YELLOW_CROAKER_BUCKET.get()));
    }

    @Test
    void lanternAndFirecrackerLaunchFromTheDispenserFace() {
        ItemStack lanterns = new ItemStack(ModBlocks.KONGMING_LANTERN.get(), 2);
        // The same stack object comes back one smaller, and the lantern starts at y 2.5, the
        // centre of the block above the dispenser.
        assertSame(lanterns, dispense(new BlockPos(20, 1, 0), Direction.UP, lanterns));
        assertEquals(1, lanterns.getCount());
        assertEquals(2.5, ((KongmingLanternEntity) at(new BlockPos(20, 2, 0))).getY());

        ItemStack firecrackers = new ItemStack(ModItems.FIRECRACKER.get(), 2);
        // South is +z, so the firecracker starts inside the block in front at z 1.2 and moves on
        // with a z speed above 0.5.
        dispense(new BlockPos(30, 1, 0), Direction.SOUTH, firecrackers);
        assertEquals(1, firecrackers.getCount());
        FirecrackerEntity firecracker = (FirecrackerEntity) at(new BlockPos(30, 1, 1));
        assertEquals(1.2, firecracker.getZ(), 1e-9);
        assertTrue(firecracker.getDeltaMovement().z > 0.5);
        assertTrue(firecracker.getItem().is(ModItems.FIRECRACKER.get()));
    }
}
