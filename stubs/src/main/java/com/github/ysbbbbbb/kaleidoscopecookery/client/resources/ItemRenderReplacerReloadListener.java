// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.resources;

import java.util.*;

public class ItemRenderReplacerReloadListener {
  public static final ItemRenderReplacerReloadListener INSTANCE = new ItemRenderReplacerReloadListener();
  public final List<ItemRenderReplacer> replacers = new ArrayList<>();

  public void addAll(ItemRenderReplacer replacer) { replacers.add(replacer); }
}
