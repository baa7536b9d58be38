/*
 * Connects the pickle jar to the maid cooking framework as a cook capability. The framework gets
 * the recipe type, the per-ingredient multiplicity and the batch arithmetic here, then drives the
 * jar through repeated cookTick calls. Each call moves the jar one step along a fixed sequence:
 * wait while fermenting, collect finished product, seal a fully loaded jar, or empty the jar and
 * refill it from the maid's inventory. The jar's slots and its OPEN, FERMENTING and DONE
 * block-state flags are the only state the steps share between calls.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant.capability;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.mastermarisa.maid_restaurant.api.CookResult;
import com.mastermarisa.maid_restaurant.api.ICookCapability;
import com.mastermarisa.maid_restaurant.core.cook.CookCapabilityRegistry;
import com.mastermarisa.maid_restaurant.core.recipe.IngredientStack;
import com.mastermarisa.maid_restaurant.core.tree.RecipeNode;
import com.mastermarisa.maid_restaurant.core.world.CountedItem;
import com.mastermarisa.maid_restaurant.core.world.LevelRecipeLookup;
import com.mastermarisa.maid_restaurant.core.world.WorldContext;
import com.mastermarisa.maid_restaurant.utils.InvUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * 腌菜缸的烹饪能力：每种原料放入 4 份。
 * <ul>
 *   <li>已盖着在发酵 → 女仆等待。</li>
 *   <li>缸内有当前配方产物 → 女仆取回。</li>
 *   <li>缸内原料齐全（每种至少 4 份）→ 关盖 → 开始发酵。</li>
 *   <li>否则把缸内残留倒回女仆背包，再从女仆背包按配方填入原料。</li>
 * </ul>
 * 每次取出产物或往缸里放原料，女仆挥手一次（{@code swing}）。
 */
public class PickleJarCapability implements ICookCapability {

    public static final ResourceLocation ID = KaleidoscopeChineseFood.id("pickle_jar");

    public static void register() {
        // One shared instance is handed to the registry; every method here keeps its state in the
        // world, not in the instance.
        CookCapabilityRegistry.register(new PickleJarCapability());
    }

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public ItemStack getIcon() {
        return new ItemStack(ModBlocks.PICKLE_JAR.get());
    }

    @Override
    public RecipeType<?> getRecipeType() {
        return ModRecipes.PICKLE_JAR_TYPE;
    }

    @Override
    public int getTickInterval() {
        // Returned to the framework as the spacing between cook steps.
        return 20;
    }

    @Override
    public List<Ingredient> getRequiredIngredients(Recipe<?> recipe) {
        // Each non-empty ingredient is repeated INPUT_COUNT times, so a two-ingredient recipe
        // yields a list of 2 × INPUT_COUNT entries.
        List<Ingredient> ingredients = new ArrayList<>();
        // 每种非空原料需要 4 份
        for (Ingredient ingredient : recipe.getIngredients()) {
            if (ingredient.isEmpty()) {
                continue;
            }
            for (int i = 0; i < PickleJarBlockEntity.INPUT_COUNT; i++) {
                ingredients.add(ingredient);
            }
        }
        return ingredients;
    }

    @Override
    public int getIngredientCount(Recipe<?> recipe, int output, IngredientStack stack, RegistryAccess registries) {
        int resultCount = recipe.getResultItem(registries).getCount();
        // One sealing yields the result count times INPUT_COUNT, capped at MAX_OUTPUT.
        int outputPerCycle = Math.min(resultCount * PickleJarBlockEntity.INPUT_COUNT, PickleJarBlockEntity.MAX_OUTPUT);
        // Rounds up so a partial batch still costs a full cycle: if one cycle yields 4 and 10 are
        // wanted, ceil(10 / 4) = 3 cycles, so a stack of count 1 becomes 3; an output of 0 gives 0
        // cycles.
        int cycles = (int) Math.ceil((double) output / outputPerCycle);
        return stack.getCount() * cycles;
    }

    @Override
    public List<CountedItem> getExistedInputs(ServerLevel level, BlockPos pos, RecipeNode node) {
        List<CountedItem> inputs = new ArrayList<>();
        if (level.getBlockEntity(pos) instanceof PickleJarBlockEntity be) {
            // Every occupied slot is reported, whether or not it belongs to the node's recipe.
            for (int i = 0; i < PickleJarBlockEntity.SLOTS; i++) {
                ItemStack stack = be.inventory.getStackInSlot(i);
                if (!stack.isEmpty()) {
                    inputs.add(CountedItem.of(stack));
                }
            }
        }
        return inputs;
    }

    @Override
    public boolean isValidWorkBlock(ServerLevel level, BlockPos pos) {
        return level.getBlockEntity(pos) instanceof PickleJarBlockEntity;
    }

    @Override
    public CookResult cookTick(ServerLevel level, EntityMaid maid, BlockPos pos, RecipeNode node) {
        // A missing or replaced block entity stops the task instead of failing later.
        if (!(level.getBlockEntity(pos) instanceof PickleJarBlockEntity be)) {
            return CookResult.INTERRUPTED;
        }

        PickleJarRecipe recipe = (PickleJarRecipe) node.getRecipe(LevelRecipeLookup.of(level));
        if (recipe == null) {
            return CookResult.INTERRUPTED;
        }

        BlockState state = level.getBlockState(pos);
        // 发酵中：女仆等待
        if (state.getValue(PickleJarBlock.FERMENTING)) {
            return CookResult.PROGRESS;
        }

        ItemStack result = recipe.getResultItem(level.registryAccess());

        // 取出缸内的当前配方产物
        if (extractResult(be, result, maid) > 0) {
            maid.swing(InteractionHand.MAIN_HAND);
            // If the node still needs more after collecting, control falls through to load another
            // batch in the same step.
            if (node.isFinished(WorldContext.of(maid, level))) {
                return CookResult.DONE;
            }
        }

        // 原料齐全（每种 × 4）→ 关盖 → 开始发酵
        if (hasAllInputs(be, recipe)) {
            closeAndStart(level, pos, be);
            return CookResult.PROGRESS;
        }

        // 缸空 / 残留 → 清空后重新喂料
        clearAll(be, maid);

        int required = node.calculateCount(WorldContext.of(maid, level));
        // With nothing left to make, the jar stays empty and the task ends.
        if (required <= 0) {
            return CookResult.DONE;
        }

        // 按配方逐项填入：每种 × 4
        IItemHandler maidInv = maid.getAvailableInv(false);
        boolean inserted = false;
        for (Ingredient ingredient : recipe.getIngredients()) {
            if (ingredient.isEmpty()) {
                continue;
            }
            List<ItemStack> got = InvUtil.extractFull(maidInv, PickleJarBlockEntity.INPUT_COUNT, ingredient, false);
            if (got.isEmpty()) {
                // Ingredients inserted earlier in this loop stay in the jar; a later step's
                // clearAll returns them.
                return CookResult.INTERRUPTED;
            }
            for (ItemStack stack : got) {
                insertIntoJar(be, stack);
            }
            inserted = true;
        }
        if (inserted) {
            maid.swing(InteractionHand.MAIN_HAND);
            // The jar is sealed in the same step as the refill when the freshly loaded slots
            // already satisfy the recipe.
            if (hasAllInputs(be, recipe)) {
                closeAndStart(level, pos, be);
            }
        }
        return CookResult.PROGRESS;
    }

    private static int extractResult(PickleJarBlockEntity be, ItemStack result, EntityMaid maid) {
        int extracted = 0;
        for (int i = 0; i < PickleJarBlockEntity.SLOTS; i++) {
            ItemStack stack = be.inventory.getStackInSlot(i);
            // The match compares items only, so any stack of the result's item is collected.
            if (!stack.isEmpty() && ItemStack.isSameItem(stack, result)) {
                extracted += stack.getCount();
                // A copy goes to the maid before the slot is emptied, so the maid's stack and the
                // jar's slot are separate objects.
                InvUtil.getItemToMaid(maid, stack.copy());
                be.inventory.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
        if (extracted > 0) {
            // The block entity is refreshed only when something was removed, which avoids an
            // update on empty steps.
            be.refresh();
        }
        return extracted;
    }

    private static void clearAll(PickleJarBlockEntity be, EntityMaid maid) {
        boolean changed = false;
        for (int i = 0; i < PickleJarBlockEntity.SLOTS; i++) {
            ItemStack stack = be.inventory.getStackInSlot(i);
            if (!stack.isEmpty()) {
                // Same copy-then-empty order as extractResult, applied to every occupied slot
                // regardless of item.
                InvUtil.getItemToMaid(maid, stack.copy());
                be.inventory.setStackInSlot(i, ItemStack.EMPTY);
                changed = true;
            }
        }
        if (changed) {
            be.refresh();
        }
    }

    /**
     * 缸内材料是否满足该配方：非空槽位数 == 配方原料数，且每个非空槽都命中某种原料、数量至少 4 份。
     */
    private static boolean hasAllInputs(PickleJarBlockEntity be, PickleJarRecipe recipe) {
        int filled = 0;
        for (int i = 0; i < PickleJarBlockEntity.SLOTS; i++) {
            ItemStack stack = be.inventory.getStackInSlot(i);
            if (stack.isEmpty()) {
                continue;
            }
            boolean isIngredient = recipe.getIngredients().stream().anyMatch(ing -> ing.test(stack));
            // A stray item or a short stack fails at once: with cabbage ×4 and salt ×3 the second
            // slot returns false.
            if (!isIngredient || stack.getCount() < PickleJarBlockEntity.INPUT_COUNT) {
                return false;
            }
            filled++;
        }
        // With two ingredients and slots cabbage ×4 and salt ×4, filled is 2 and the check passes;
        // a third occupied slot would already have failed above.
        return filled == recipe.getIngredients().size();
    }

    /**
     * 把物品依次塞入缸的槽位，直到放完或槽位用尽。
     */
    private static void insertIntoJar(PickleJarBlockEntity be, ItemStack stack) {
        ItemStack remaining = stack.copy();
        // The remainder that each insertItem call returns is offered to the next slot, so one
        // stack may spread over several slots.
        for (int i = 0; i < PickleJarBlockEntity.SLOTS && !remaining.isEmpty(); i++) {
            remaining = be.inventory.insertItem(i, remaining, false);
        }
    }

    /**
     * 关盖并尝试开始发酵。
     */
    private static void closeAndStart(ServerLevel level, BlockPos pos, PickleJarBlockEntity be) {
        BlockState state = level.getBlockState(pos);
        // The lid flags are reset only when the jar is open or done. UPDATE_ALL updates neighbours
        // and sends the change to clients.
        if (state.getValue(PickleJarBlock.OPEN) || state.getValue(PickleJarBlock.DONE)) {
            level.setBlock(pos, state.setValue(PickleJarBlock.OPEN, false)
                    .setValue(PickleJarBlock.FERMENTING, false)
                    .setValue(PickleJarBlock.DONE, false), Block.UPDATE_ALL);
        }
        // Whether fermentation actually begins is decided by the block entity's own recipe check;
        // once FERMENTING is set, later cook steps only wait.
        be.checkForValidRecipeAndTryStartFermenting();
    }
}
