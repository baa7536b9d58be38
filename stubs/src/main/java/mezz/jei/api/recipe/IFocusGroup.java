// Stand-in for JEI: plain replacement written from the mod's calls, not the real code.
package mezz.jei.api.recipe;

/** The ingredients the player is looking up; the stand-in has none. */
public interface IFocusGroup {
    IFocusGroup EMPTY = () -> true;

    boolean isEmpty();
}
