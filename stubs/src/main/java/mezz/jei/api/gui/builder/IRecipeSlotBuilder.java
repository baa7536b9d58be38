// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.List;

public interface IRecipeSlotBuilder {
  IRecipeSlotBuilder addIngredients(Ingredient ingredient);

  IRecipeSlotBuilder addItemStack(ItemStack stack);

  IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks);
}
