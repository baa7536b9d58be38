// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

import java.util.List;

public interface IRecipeSlotBuilder {
  IRecipeSlotBuilder addIngredients(Ingredient ingredient);

  IRecipeSlotBuilder addItemStack(ItemStack stack);

  IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks);
}
