/*
 * Stores how many bowls a bowl stack holds, from 0 to MAX_BOWLS, and offers them to hoppers and
 * pipes through a one-slot item handler registered as the block's item capability. addBowl and
 * removeBowl change the count by one. The handler moves any amount up to the free room or the
 * stored count. Each change calls refresh. The server tick then copies the stored count into
 * BOWL_COUNT. So the block state follows the entity, except when a new entity takes its start
 * count from the state.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.IItemHandler;

// 碗架方块实体：保存碗的数量（0–3），并以单格物品接口让漏斗存取碗
public class BowlStackBlockEntity extends BaseBlockEntity {
    public static final int MAX_BOWLS = 3;
    private static final String COUNT_KEY = "BowlCount";

    /**
     * Kept between 0 and MAX_BOWLS by every method that changes it.
     */
    private int bowlCount = 0;

    // One slot holding the bowls as a stack of Items.BOWL.
    public final IItemHandler handler = new IItemHandler() {
        @Override
        public int getSlots() {
            return 1;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            // A new stack is built from the count on each call, so changing the returned stack
            // does not change the stored bowls.
            return bowlCount > 0 ? new ItemStack(Items.BOWL, bowlCount) : ItemStack.EMPTY;
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (stack.isEmpty() || !isItemValid(slot, stack)) {
                return stack;
            }
            // For example, 2 stored and 5 offered give moved = min(5, 1) = 1, and a stack of 4 is
            // returned.
            int moved = Math.min(stack.getCount(), MAX_BOWLS - bowlCount);
            // Returning the stack unchanged tells the caller that nothing was accepted.
            if (moved <= 0) {
                return stack;
            }
            // A simulated insert computes the remainder without changing the count.
            if (!simulate) {
                bowlCount += moved;
                refresh();
            }
            return stack.copyWithCount(stack.getCount() - moved);
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Requests larger than the count are cut, so asking for 64 from 3 bowls gives 3.
            int moved = Math.min(amount, bowlCount);
            if (moved <= 0) {
                return ItemStack.EMPTY;
            }
            if (!simulate) {
                bowlCount -= moved;
                refresh();
            }
            return new ItemStack(Items.BOWL, moved);
        }

        @Override
        public int getSlotLimit(int slot) {
            return MAX_BOWLS;
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.is(Items.BOWL);
        }
    };

    public BowlStackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BOWL_STACK.get(), pos, state);
        // A fresh block entity starts from the count its state shows.
        this.bowlCount = state.getValue(BowlStackBlock.BOWL_COUNT);
    }

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The same handler is given for every side; the side argument is not used.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.BOWL_STACK.get(), (be, side) -> be.handler);
    }

    // Keeps BOWL_COUNT in step with the stored count after hoppers or pipes moved bowls.
    public static void tick(Level level, BlockPos pos, BlockState state, BowlStackBlockEntity be) {
        if (level.isClientSide) {
            return;
        }
        // Writes only when the two differ, so an idle stack causes no block update each tick.
        if (state.getValue(BowlStackBlock.BOWL_COUNT) != be.bowlCount) {
            level.setBlock(pos, state.setValue(BowlStackBlock.BOWL_COUNT, be.bowlCount), Block.UPDATE_ALL);
        }
    }

    public int getBowlCount() {
        return this.bowlCount;
    }

    // False when the stack is already full.
    public boolean addBowl() {
        if (this.bowlCount >= MAX_BOWLS) {
            return false;
        }
        this.bowlCount++;
        this.refresh();
        return true;
    }

    // Empty when there is no bowl to take.
    public ItemStack removeBowl() {
        if (this.bowlCount <= 0) {
            return ItemStack.EMPTY;
        }
        this.bowlCount--;
        this.refresh();
        return new ItemStack(Items.BOWL);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt(COUNT_KEY, this.bowlCount);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clamped into 0 to MAX_BOWLS: a saved 5 loads as 3, and a missing key reads as 0 and
        // loads as an empty stack.
        this.bowlCount = Math.max(0, Math.min(MAX_BOWLS, tag.getInt(COUNT_KEY)));
    }
}
