// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A recipe over an input C (the mod's recipes use a SimpleContainer), known by its id. */
public interface Recipe<C> {
    boolean matches(C input, Level level);

    ItemStack assemble(C input, RegistryAccess registryAccess);

    boolean canCraftInDimensions(int width, int height);

    ItemStack getResultItem(RegistryAccess registryAccess);

    ResourceLocation getId();

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();

    default NonNullList<Ingredient> getIngredients() {
        return NonNullList.create();
    }

    /** What stays in each slot after crafting: the items' crafting remainders. */
    default NonNullList<ItemStack> getRemainingItems(C input) {
        NonNullList<ItemStack> remaining = NonNullList.create();
        if (input instanceof Container container) {
            for (int i = 0; i < container.getContainerSize(); i++) {
                remaining.add(container.getItem(i).getCraftingRemainingItem());
            }
        }
        return remaining;
    }

    default boolean isSpecial() {
        return false;
    }

    default String getGroup() {
        return "";
    }
}
