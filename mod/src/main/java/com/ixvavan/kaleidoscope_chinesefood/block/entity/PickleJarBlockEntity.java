package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

// 泡菜坛方块实体：四格原料，盖上盖子后按配方发酵，完成后产物留在坛中
public class PickleJarBlockEntity extends BaseBlockEntity {
    public static final int SLOTS = 4;
    // Every input goes in 4 at a time; a finished batch holds at most 16 results.
    public static final int INPUT_COUNT = 4;
    public static final int MAX_OUTPUT = 16;

    private static final String INVENTORY_KEY = "Inventory";
    private static final String PROGRESS_KEY = "Progress";
    private static final String MAX_PROGRESS_KEY = "MaxProgress";

    public final ItemStackHandler inventory = new ItemStackHandler(SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }

        @Override
        public int getSlotLimit(int slot) {
            return INPUT_COUNT;
        }
    };

    private int progress = 0;
    private int maxProgress = 0;

    public PickleJarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PICKLE_JAR.get(), pos, state);
    }

    // Counts up while the state says FERMENTING; at the recipe's time the batch turns into its
    // result and the jar shows DONE.
    public static void tick(Level level, BlockPos pos, BlockState state, PickleJarBlockEntity jar) {
        if (level.isClientSide || !state.getValue(PickleJarBlock.FERMENTING)) {
            return;
        }
        jar.progress++;
        if (jar.progress < jar.maxProgress) {
            // Saved now and then rather than every tick.
            if (jar.progress % 20 == 0) {
                jar.setChanged();
            }
            return;
        }
        jar.finishFermenting(level);
        jar.progress = 0;
        jar.maxProgress = 0;
        level.setBlock(pos, state.setValue(PickleJarBlock.FERMENTING, false).setValue(PickleJarBlock.DONE, true), Block.UPDATE_ALL);
        jar.refresh();
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public void resetProgress() {
        this.progress = 0;
        this.maxProgress = 0;
        this.setChanged();
    }

    /**
     * Looks for a recipe the current contents match; on a match the time is set from it and true
     * is returned. The caller sets FERMENTING on the state.
     */
    public boolean tryStartFermenting(Level level) {
        PickleJarRecipe recipe = findRecipe(level);
        if (recipe == null) {
            resetProgress();
            return false;
        }
        this.progress = 0;
        this.maxProgress = Math.max(1, recipe.getFermentTime());
        this.refresh();
        return true;
    }

    /**
     * For a jar the caller has just closed: starts fermenting and sets FERMENTING when a recipe
     * matches.
     */
    public boolean checkForValidRecipeAndTryStartFermenting() {
        if (this.level == null || this.level.isClientSide || !tryStartFermenting(this.level)) {
            return false;
        }
        BlockState state = this.level.getBlockState(this.worldPosition);
        if (state.getBlock() instanceof PickleJarBlock) {
            this.level.setBlock(this.worldPosition, state.setValue(PickleJarBlock.OPEN, false)
                    .setValue(PickleJarBlock.FERMENTING, true)
                    .setValue(PickleJarBlock.DONE, false), Block.UPDATE_ALL);
        }
        return true;
    }

    @Nullable
    private PickleJarRecipe findRecipe(Level level) {
        SimpleContainer container = new SimpleContainer(SLOTS);
        for (int i = 0; i < SLOTS; i++) {
            container.setItem(i, this.inventory.getStackInSlot(i).copy());
        }
        for (RecipeHolder<PickleJarRecipe> holder : level.getRecipeManager().getAllRecipesFor(ModRecipes.PICKLE_JAR_TYPE)) {
            if (holder.value().matches(container, level)) {
                return holder.value();
            }
        }
        return null;
    }

    // The inputs are used up; the result, times 4 and capped at 16, goes into the first slot.
    private void finishFermenting(Level level) {
        PickleJarRecipe recipe = findRecipe(level);
        if (recipe == null) {
            // The contents were changed while closed, so they are left as they are.
            return;
        }
        ItemStack result = recipe.getResultItem(level.registryAccess());
        int count = Math.min(result.getCount() * INPUT_COUNT, MAX_OUTPUT);
        for (int i = 0; i < SLOTS; i++) {
            this.inventory.setStackInSlot(i, ItemStack.EMPTY);
        }
        this.inventory.setStackInSlot(0, result.copyWithCount(count));
    }

    /**
     * With an empty hand, takes the last filled slot's whole stack and gives it to the player.
     * Returns false when the hand holds something or the jar is empty.
     */
    public boolean extractItem(Player player, ItemStack held) {
        if (!held.isEmpty()) {
            return false;
        }
        for (int i = SLOTS - 1; i >= 0; i--) {
            ItemStack stack = this.inventory.getStackInSlot(i);
            if (!stack.isEmpty()) {
                this.inventory.setStackInSlot(i, ItemStack.EMPTY);
                ItemHandlerHelper.giveItemToPlayer(player, stack.copy());
                this.refresh();
                return true;
            }
        }
        return false;
    }

    /**
     * Puts held items into a slot of the same item, or an empty one, up to 4 in the slot.
     * Creative players keep their items.
     */
    public boolean insertItem(ItemStack held, Player player) {
        if (held.isEmpty()) {
            return false;
        }
        for (int i = 0; i < SLOTS; i++) {
            ItemStack stack = this.inventory.getStackInSlot(i);
            boolean fits = stack.isEmpty() || ItemStack.isSameItemSameComponents(stack, held);
            int room = INPUT_COUNT - stack.getCount();
            if (!fits || room <= 0) {
                continue;
            }
            int moved = Math.min(room, held.getCount());
            this.inventory.setStackInSlot(i, held.copyWithCount(stack.getCount() + moved));
            if (!player.isCreative()) {
                held.shrink(moved);
            }
            this.refresh();
            return true;
        }
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put(INVENTORY_KEY, this.inventory.serializeNBT(registries));
        tag.putInt(PROGRESS_KEY, this.progress);
        tag.putInt(MAX_PROGRESS_KEY, this.maxProgress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains(INVENTORY_KEY)) {
            this.inventory.deserializeNBT(registries, tag.getCompound(INVENTORY_KEY));
        }
        this.progress = tag.getInt(PROGRESS_KEY);
        this.maxProgress = tag.getInt(MAX_PROGRESS_KEY);
    }
}
