/*
 * Covers the kongming lantern from block to entity. A player lights the placed block, which then
 * turns into a flying entity. The entity rises, sways, breaks blocks, dies in water or above a
 * height cap, and expires after 400 updates. The lantern helper spawns each entity at z 0.5. Each
 * case uses its own x column, so the cases share the level without touching each other.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The kongming lantern: lit from its block, it flies as an entity until one of its ends. */
class KongmingLanternTest {
    static final TestHost host = new TestHost();
    static final Level level = host.loader.level;

    /**
     * Spawns a fresh lantern entity at the given x and y, centred at z 0.5.
     */
    static KongmingLanternEntity lantern(double x, double y) {
        KongmingLanternEntity lantern = ModEntities.KONGMING_LANTERN.get().create(level);
        lantern.moveTo(x, y, 0.5);
        level.addFreshEntity(lantern);
        return lantern;
    }

    @Test
    void placedLanternLitTakesOffAndUsesTheLighterUnlessBuildingInstantly() {
        BlockPos pos = new BlockPos(0, 1, 10);
        host.placeOnStone(pos, new ItemStack(ModBlocks.KONGMING_LANTERN.get()));
        // A plain stick does not light it: the block stays.
        host.use(pos, Direction.UP, new ItemStack(Items.STICK));
        assertSame(ModBlocks.KONGMING_LANTERN.get(), level.getBlockState(pos).getBlock());

        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        // Flint and steel removes the block, takes 1 point of durability and spawns exactly one
        // lantern entity.
        host.use(pos, Direction.UP, flint);
        assertTrue(level.getBlockState(pos).isAir());
        assertEquals(1, flint.getDamageValue());
        assertEquals(1, host.entitiesAt(pos, KongmingLanternEntity.class).size());

        ItemStack charges = new ItemStack(Items.FIRE_CHARGE, 2);
        // In survival one of 2 fire charges is used, leaving 1; in instant-build mode none is
        // used, so the count stays 1.
        for (boolean instabuild : new boolean[] {false, true}) {
            host.player.getAbilities().instabuild = instabuild;
            level.setBlockAndUpdate(pos, ModBlocks.KONGMING_LANTERN.get().defaultBlockState());
            host.use(pos, Direction.UP, charges);
            assertTrue(level.getBlockState(pos).isAir());
            assertEquals(1, charges.getCount());
        }
    }

    @Test
    void risesTowardItsSpeedSwaysAndEndsAfter400Updates() {
        KongmingLanternEntity lantern = lantern(100.5, 100);
        // After 399 updates it is still alive; the 400th removes it.
        host.tick(399);
        assertFalse(lantern.isRemoved());
        double rise = lantern.getDeltaMovement().y;
        // Rolled in [0.10, 0.17); one 0.008 push past it, damped by 0.98, reaches about 0.175.
        assertTrue(rise > 0.09 && rise < 0.176, "rise " + rise);
        // Climbing more than 30 blocks from y 100 in 399 updates means an average rise above about
        // 0.075 per update.
        assertTrue(lantern.getY() > 130);
        // Sideways sway moves x off its spawn value of 100.5.
        assertNotEquals(100.5, lantern.getX());
        host.tick(1);
        assertTrue(lantern.isRemoved());
    }

    @Test
    void fromItsSecondUpdateBreaksTheBlockAboveAndDiesInWaterAndDiesOver20AboveTheTop() {
        BlockPos stone = new BlockPos(200, 11, 0);
        level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(210, 10, 0), Blocks.WATER.defaultBlockState());
        KongmingLanternEntity underStone = lantern(200.5, 10);
        KongmingLanternEntity inWater = lantern(210.5, 10);
        // The two lanterns straddle the cap: 339.99 survives the first update, while 340 is
        // removed at once.
        KongmingLanternEntity belowCap = lantern(300.5, 339.99);
        KongmingLanternEntity overCap = lantern(310.5, 340);
        host.tick(1);
        // On the first update no block is broken and water has not yet killed anything.
        assertFalse(level.getBlockState(stone).isAir() || inWater.isRemoved() || belowCap.isRemoved());
        assertTrue(overCap.isRemoved());
        host.tick(1);
        // From the second update the stone above is broken and the lantern in water dies; the one
        // that broke the stone lives on.
        assertTrue(level.getBlockState(stone).isAir() && inWater.isRemoved());
        assertFalse(underStone.isRemoved());
    }

    @Test
    void lifeTimeAndSpawnTickSurviveSaveAndLoad() {
        KongmingLanternEntity lantern = lantern(400.5, 10);
        // After 5 updates, LifeTime should read 400 - 5 = 395 and SpawnTick 5.
        host.tick(5);
        CompoundTag tag = new CompoundTag();
        lantern.save(tag);
        KongmingLanternEntity loaded = ModEntities.KONGMING_LANTERN.get().create(level);
        loaded.load(tag);
        CompoundTag again = new CompoundTag();
        // Saving the loaded copy again shows both values survive a full round trip.
        loaded.save(again);
        assertEquals(395, again.getInt("LifeTime"));
        assertEquals(5, again.getInt("SpawnTick"));
    }
}
