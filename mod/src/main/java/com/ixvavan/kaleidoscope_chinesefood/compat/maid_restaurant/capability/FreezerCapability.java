/*
 * Lets maid_restaurant maids run freezer recipes. Two instances are registered: one for
 * refrigerating recipes on freezer block entities whose isTop() is true, and one for freezing
 * recipes on those where it is false. getTickInterval reports 20 ticks between cook steps.
 * cookTick moves finished results to the maid, counts inputs already inside, and fills empty slots
 * from the maid's inventory until enough inputs are present. It answers with PROGRESS, DONE or
 * INTERRUPTED.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant.capability;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.BaseProcessingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.mastermarisa.maid_restaurant.api.CookResult;
import com.mastermarisa.maid_restaurant.api.ICookCapability;
import com.mastermarisa.maid_restaurant.core.cook.CookCapabilityRegistry;
import com.mastermarisa.maid_restaurant.core.tree.RecipeNode;
import com.mastermarisa.maid_restaurant.core.world.CountedItem;
import com.mastermarisa.maid_restaurant.core.world.LevelRecipeLookup;
import com.mastermarisa.maid_restaurant.core.world.WorldContext;
import com.mastermarisa.maid_restaurant.utils.InvUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.items.IItemHandler;

public class FreezerCapability implements ICookCapability {
    private final ResourceLocation id;
    private final RecipeType<?> recipeType;
    /**
     * Picks which freezer half this capability works, matched against FreezerBlockEntity.isTop().
     */
    private final boolean top;

    private FreezerCapability(ResourceLocation id, RecipeType<?> recipeType, boolean top) {
        this.id = id;
        this.recipeType = recipeType;
        this.top = top;
    }

    public static void registerRefrigerating() {
        CookCapabilityRegistry.register(new FreezerCapability(
                KaleidoscopeChineseFood.id("refrigerating"),
                ModRecipes.REFRIGERATING_TYPE,
                true
        ));
    }

    public static void registerFreezing() {
        CookCapabilityRegistry.register(new FreezerCapability(
                KaleidoscopeChineseFood.id("freezing"),
                ModRecipes.FREEZING_TYPE,
                false
        ));
    }

    @Override
    public ResourceLocation getID() {
        return this.id;
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(ModBlocks.FREEZER.get());
    }

    @Override
    public RecipeType<?> getRecipeType() {
        return this.recipeType;
    }

    @Override
    public int getTickInterval() {
        return 20;
    }

    @Override
    public boolean isValidWorkBlock(ServerLevel level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof FreezerBlockEntity be && be.isTop() == this.top;
    }

    @Override
    public List<CountedItem> getExistedInputs(ServerLevel level, BlockPos pos, RecipeNode node) {
        List<CountedItem> inputs = new ArrayList<>();
        if (level.getBlockEntity(pos) instanceof FreezerBlockEntity be) {
            for (int i = 0; i < be.getContainerSize(); i++) {
                ItemStack stack = be.getItem(i);
                if (!stack.isEmpty()) {
                    inputs.add(CountedItem.of(stack));
                }
            }
        }
        return inputs;
    }

    @Override
    public CookResult cookTick(ServerLevel level, EntityMaid maid, BlockPos pos, RecipeNode node) {
        // The block is checked again on each tick because it may have been replaced or swapped
        // halves since the work started.
        if (!(level.getBlockEntity(pos) instanceof FreezerBlockEntity be) || be.isTop() != this.top) {
            return CookResult.INTERRUPTED;
        }

        // The cast relies on recipes of both registered types being BaseProcessingRecipe.
        BaseProcessingRecipe recipe = (BaseProcessingRecipe) node.getRecipe(LevelRecipeLookup.of(level));
        if (recipe == null) {
            return CookResult.INTERRUPTED;
        }

        WorldContext world = WorldContext.of(maid, level);
        // The number of outputs the node still needs; zero or less means nothing is left to do.
        int required = node.calculateCount(world);
        if (required <= 0) {
            return CookResult.DONE;
        }

        ItemStack result = recipe.getResultItem(level.registryAccess());
        // Only the first ingredient is read, so each output is assumed to need one matching input
        // item.
        Ingredient input = recipe.getIngredients().get(0);
        int existedInput = 0;
        int freeSlots = 0;
        boolean changed = false;

        // Hand finished results to the maid and count inputs already in the freezer
        for (int i = 0; i < be.getContainerSize(); i++) {
            ItemStack stack = be.getItem(i);
            if (stack.isEmpty()) {
                freeSlots++;
                continue;
            }

            if (required > 0 && ItemStack.isSameItem(stack, result)) {
                // Example: a slot holds 10 results and 6 are required, so 6 go to the maid, 4
                // stay, and required drops to 0.
                int take = Math.min(stack.getCount(), required);
                InvUtil.getItemToMaid(maid, stack.copyWithCount(take));
                ItemStack remainder = stack.copyWithCount(stack.getCount() - take);
                be.setItem(i, remainder.isEmpty() ? ItemStack.EMPTY : remainder);
                required -= take;
                changed = true;
                if (remainder.isEmpty()) {
                    // A slot emptied this way can receive new inputs later in the same tick.
                    freeSlots++;
                }
                continue;
            }

            if (input.test(stack)) {
                existedInput += stack.getCount();
            }
        }

        // The finish check builds a new context, because the maid's inventory has just changed.
        if (required <= 0) {
            if (changed) {
                be.setChanged();
            }
            maid.swing(InteractionHand.MAIN_HAND);
            return node.isFinished(WorldContext.of(maid, level)) ? CookResult.DONE : CookResult.PROGRESS;
        }

        // Enough inputs are already freezing, so the maid waits without adding more.
        if (existedInput >= required) {
            return CookResult.PROGRESS;
        }

        // Example: 5 still required, 2 inputs present and 4 empty slots gives min(4, 3) = 3 items
        // to insert; zero means no free slot.
        int toInsert = Math.min(freeSlots, required - existedInput);
        if (toInsert <= 0) {
            return CookResult.INTERRUPTED;
        }

        IItemHandler maidInv = maid.getAvailableInv(false);
        // Takes matching input items from the maid's available inventory; an empty result means
        // she has none to give.
        List<ItemStack> extracted = InvUtil.extractFull(maidInv, toInsert, input, false);
        if (extracted.isEmpty()) {
            return CookResult.INTERRUPTED;
        }

        // Fill empty slots with the extracted inputs and return any overflow to the maid
        for (ItemStack stack : extracted) {
            ItemStack remaining = stack;
            for (int i = 0; i < be.getContainerSize() && !remaining.isEmpty(); i++) {
                if (be.getItem(i).isEmpty()) {
                    // Each empty slot gets at most one full stack, and the rest moves on to the
                    // next empty slot.
                    int put = Math.min(remaining.getCount(), remaining.getMaxStackSize());
                    be.setItem(i, remaining.copyWithCount(put));
                    remaining = remaining.copyWithCount(remaining.getCount() - put);
                }
            }
            // Items that found no empty slot go back to the maid, so nothing is lost.
            if (!remaining.isEmpty()) {
                InvUtil.getItemToMaid(maid, remaining);
            }
        }

        // Marked changed once, after all insertions, so the freezer's new contents are saved.
        be.setChanged();
        maid.swing(InteractionHand.MAIN_HAND);
        return CookResult.PROGRESS;
    }
}
