// Stand-in for JEI, written from the mod's calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = () -> true;

    boolean isEmpty();
}
