// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.client.resources;

import java.util.ArrayList;
import java.util.List;

/** Gathers the replacers other mods add. */
public class ItemRenderReplacerReloadListener {
    public static final ItemRenderReplacerReloadListener INSTANCE = new ItemRenderReplacerReloadListener();
    private final List<ItemRenderReplacer> replacers = new ArrayList<>();

    public void addAll(ItemRenderReplacer replacer) {
        replacers.add(replacer);
    }

    public List<ItemRenderReplacer> replacers() {
        return replacers;
    }
}
