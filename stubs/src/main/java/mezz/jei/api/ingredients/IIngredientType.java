// Stand-in for JEI: plain replacement written from the mod's calls, not the real code.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
