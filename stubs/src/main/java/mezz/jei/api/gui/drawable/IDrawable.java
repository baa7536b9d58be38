// Stand-in for JEI: plain replacement written from the mod's calls, not the real code.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
