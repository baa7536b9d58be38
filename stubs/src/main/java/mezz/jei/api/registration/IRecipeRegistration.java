// Stand-in for JEI.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;

import java.util.List;

public interface IRecipeRegistration {
  <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);

  <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptions);
}
