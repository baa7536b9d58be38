/*
 * Runs one half of a two-block freezer as a container whose slot count is fixed when it is built,
 * from the block state's TOP property. On the server, serverTick walks the slots each tick. It
 * finds each slot's recipe lazily, counts up that slot's progress, and swaps the whole stack for
 * the result once the slot's time is reached. The container methods reset a slot's timing whenever
 * its contents change, and each tick pushes progress to every open FreezerMenu. The viewer count
 * drives the door properties on both halves, and NBT keeps the stacks plus both timing arrays.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.crafting.BaseProcessingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.ixvavan.kaleidoscope_chinesefood.menu.FreezerMenu;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * One half of a freezer. The top half (36 slots) chills items by REFRIGERATING recipes, the bottom
 * half (54 slots) freezes them by FREEZING recipes. Every slot runs on its own: its whole stack is
 * turned into the result after calculateProcessingTime(count) ticks.
 */
public class FreezerBlockEntity extends BaseBlockEntity implements Container, MenuProvider {
    /**
     * The two sizes differ, so isTop can tell the halves apart by slot count alone.
     */
    public static final int TOP_SLOTS = 36;
    public static final int BOTTOM_SLOTS = 54;

    private static final String PROGRESS_KEY = "Progress";
    private static final String TOTAL_KEY = "TotalTime";

    private final NonNullList<ItemStack> items;
    /**
     * Ticks counted so far for each slot, parallel to items.
     */
    private final int[] progress;
    /**
     * Ticks each slot needs for its current count; 0 while the slot has no recipe.
     */
    private final int[] totalTime;
    // Recipe matched per slot; cleared whenever the slot changes, found again on the next tick.
    private final BaseProcessingRecipe[] recipes;
    /**
     * True once a lookup has been made since the slot was last cleared. A slot whose lookup found
     * nothing is not looked up again until it is cleared.
     */
    private final boolean[] checked;
    /**
     * Menus added by createMenu and dropped only by removeOpenMenu; pushToMenus writes to every
     * menu still listed.
     */
    private final List<FreezerMenu> openMenus = new ArrayList<>();
    /**
     * Non-spectator viewers, counted by startOpen and stopOpen.
     */
    private int openCount = 0;

    public FreezerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FREEZER.get(), pos, state);
        // All four per-slot arrays share this size, so any slot index valid for items is valid for
        // them.
        int size = state.getValue(FreezerBlock.TOP) ? TOP_SLOTS : BOTTOM_SLOTS;
        this.items = NonNullList.withSize(size, ItemStack.EMPTY);
        this.progress = new int[size];
        this.totalTime = new int[size];
        this.recipes = new BaseProcessingRecipe[size];
        this.checked = new boolean[size];
    }

    public boolean isTop() {
        return this.items.size() == TOP_SLOTS;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FreezerBlockEntity freezer) {
        if (level.isClientSide) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < freezer.items.size(); i++) {
            ItemStack stack = freezer.items.get(i);
            // An empty slot is reset every tick, so whatever is put in next starts with a fresh
            // lookup and zero progress.
            if (stack.isEmpty()) {
                freezer.clearSlot(i);
                continue;
            }
            // A stack grown in place (a shift-click merge) needs the time for its new count.
            BaseProcessingRecipe known = freezer.recipes[i];
            // For example, totalTime was set for 8 items and the stack is now 16:
            // calculateProcessingTime(16) is compared with it and, on a difference, the recipe is
            // looked up again.
            if (!freezer.checked[i] || known != null && known.calculateProcessingTime(stack.getCount()) != freezer.totalTime[i]) {
                freezer.checked[i] = true;
                freezer.recipes[i] = freezer.findRecipe(level, stack);
                int total = freezer.recipes[i] == null ? 0 : freezer.recipes[i].calculateProcessingTime(stack.getCount());
                // Progress loaded from NBT is kept while the slot still needs the same time.
                if (total != freezer.totalTime[i]) {
                    freezer.progress[i] = 0;
                }
                freezer.totalTime[i] = total;
            }
            BaseProcessingRecipe recipe = freezer.recipes[i];
            if (recipe == null) {
                continue;
            }
            // Pre-increment: with totalTime 100, progress runs 1 to 100 and the stack converts on
            // the 100th tick.
            if (++freezer.progress[i] >= freezer.totalTime[i]) {
                // The whole stack turns over: result count times the stack size, up to a full stack.
                ItemStack result = recipe.getResultItem(level.registryAccess());
                // For example, a result of 2 on a stack of 16 gives 32; on a stack of 64 it gives
                // 128, capped to the result's max stack size.
                int count = Math.min(result.getCount() * stack.getCount(), result.getMaxStackSize());
                freezer.items.set(i, result.copyWithCount(count));
                // The result gets a fresh lookup next tick, so it is processed again if it matches
                // a recipe of this half.
                freezer.clearSlot(i);
                changed = true;
            }
        }
        freezer.pushToMenus();
        if (changed) {
            freezer.refresh();
        } else if (level.getGameTime() % 20 == 0) {
            freezer.setChanged();
        }
    }

    @Nullable
    private BaseProcessingRecipe findRecipe(Level level, ItemStack stack) {
        // Matching sees a copy in a one-slot container, not the stored stack.
        SimpleContainer input = new SimpleContainer(stack.copy());
        return isTop()
                ? match(level.getRecipeManager().getAllRecipesFor(ModRecipes.REFRIGERATING_TYPE), input, level)
                : match(level.getRecipeManager().getAllRecipesFor(ModRecipes.FREEZING_TYPE), input, level);
    }

    @Nullable
    private static <R extends BaseProcessingRecipe> R match(List<RecipeHolder<R>> holders, SimpleContainer input, Level level) {
        for (RecipeHolder<R> holder : holders) {
            if (holder.value().matches(input, level)) {
                return holder.value();
            }
        }
        return null;
    }

    private void clearSlot(int slot) {
        this.progress[slot] = 0;
        this.totalTime[slot] = 0;
        this.recipes[slot] = null;
        this.checked[slot] = false;
    }

    private void pushToMenus() {
        for (FreezerMenu menu : this.openMenus) {
            // Every slot is sent to every menu each call, not only the slots that changed.
            for (int i = 0; i < this.items.size(); i++) {
                menu.setProgress(i, this.progress[i]);
                menu.setTotalTime(i, this.totalTime[i]);
            }
        }
    }

    public void removeOpenMenu(FreezerMenu menu) {
        this.openMenus.remove(menu);
    }

    // ---- MenuProvider ----

    @Override
    public Component getDisplayName() {
        return this.getBlockState().getBlock().getName();
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // The menu is registered and filled at once, so it shows the current progress before the
        // next tick.
        FreezerMenu menu = new FreezerMenu(id, inventory, this);
        this.openMenus.add(menu);
        this.pushToMenus();
        return menu;
    }

    // ---- Container ----

    @Override
    public int getContainerSize() {
        return this.items.size();
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : this.items) {
            if (!stack.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return this.items.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // Any non-empty removal, even a partial one, restarts the slot.
        ItemStack taken = ContainerHelper.removeItem(this.items, slot, amount);
        if (!taken.isEmpty()) {
            this.clearSlot(slot);
            this.setChanged();
        }
        return taken;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        this.clearSlot(slot);
        return ContainerHelper.takeItem(this.items, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        // Any change restarts the slot, since the time depends on the count.
        this.clearSlot(slot);
        this.setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        // False once another block entity, or none, stands at this position. The limit of 64 is 8
        // blocks, squared.
        if (this.level == null || this.level.getBlockEntity(this.worldPosition) != this) {
            return false;
        }
        return player.distanceToSqr(Vec3.atCenterOf(this.worldPosition)) <= 64.0D;
    }

    @Override
    public void clearContent() {
        // Clearing empties the stacks but keeps the list's size, so the loop still resets every
        // slot.
        this.items.clear();
        for (int i = 0; i < this.items.size(); i++) {
            this.clearSlot(i);
        }
    }

    // Opening the menu opens this half's door on both halves; the last viewer leaving shuts it.
    @Override
    public void startOpen(Player player) {
        // Post-increment: only the first viewer opens the door. Spectators are neither counted nor
        // open it.
        if (!player.isSpectator() && this.openCount++ == 0) {
            this.setDoor(true);
        }
    }

    @Override
    public void stopOpen(Player player) {
        // The guard keeps the count from going below zero on a stopOpen with no matching
        // startOpen.
        if (!player.isSpectator() && this.openCount > 0 && --this.openCount == 0) {
            this.setDoor(false);
        }
    }

    private void setDoor(boolean open) {
        if (this.level == null || this.level.isClientSide) {
            return;
        }
        // Each half has its own door property, which is set on both blocks; the other half is
        // below the top half and above the bottom half.
        BooleanProperty door = isTop() ? FreezerBlock.UPPER_OPEN : FreezerBlock.LOWER_OPEN;
        BlockPos other = isTop() ? this.worldPosition.below() : this.worldPosition.above();
        for (BlockPos pos : new BlockPos[]{this.worldPosition, other}) {
            BlockState state = this.level.getBlockState(pos);
            // Only freezer blocks whose property differs are rewritten, so a missing other half is
            // skipped.
            if (state.getBlock() instanceof FreezerBlock && state.getValue(door) != open) {
                this.level.setBlock(pos, state.setValue(door, open), Block.UPDATE_ALL);
            }
        }
        // The sound plays on every server-side call, even when no state changed.
        this.level.playSound(null, this.worldPosition, open ? SoundEvents.BARREL_OPEN : SoundEvents.BARREL_CLOSE,
                SoundSource.BLOCKS, 0.5F, 1.2F);
    }

    // ---- NBT ----

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, this.items, registries);
        tag.putIntArray(PROGRESS_KEY, this.progress);
        tag.putIntArray(TOTAL_KEY, this.totalTime);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // The stacks are cleared first so that slots absent from the tag end up empty rather than
        // keeping old stacks.
        this.items.clear();
        ContainerHelper.loadAllItems(tag, this.items, registries);
        int[] savedProgress = tag.getIntArray(PROGRESS_KEY);
        int[] savedTotal = tag.getIntArray(TOTAL_KEY);
        // Missing or short arrays give 0. Recipes are looked up again on the next tick, and the
        // loaded progress survives if the recomputed time equals the saved one.
        for (int i = 0; i < this.items.size(); i++) {
            this.recipes[i] = null;
            this.checked[i] = false;
            this.progress[i] = i < savedProgress.length ? savedProgress[i] : 0;
            this.totalTime[i] = i < savedTotal.length ? savedTotal[i] : 0;
        }
    }
}
