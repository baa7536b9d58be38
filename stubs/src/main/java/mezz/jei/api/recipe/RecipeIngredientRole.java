// Stand-in for JEI: plain replacement written from the mod's calls, not the real code.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT,
    OUTPUT,
    CATALYST,
    RENDER_ONLY
}
