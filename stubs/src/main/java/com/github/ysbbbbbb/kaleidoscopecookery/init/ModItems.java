// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import com.github.ysbbbbbb.kaleidoscopecookery.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public final class ModItems {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, KaleidoscopeCookery.MOD_ID);

  public static final DeferredHolder<Item, Item> FLOUR = plain("flour");
  public static final DeferredHolder<Item, Item> DRIED_TEA_LEAVES = plain("dried_tea_leaves");
  public static final DeferredHolder<Item, Item> GREEN_CHILI = plain("green_chili");
  public static final DeferredHolder<Item, Item> RED_CHILI = plain("red_chili");
  public static final DeferredHolder<Item, Item> RAW_NOODLES = plain("raw_noodles");
  public static final DeferredHolder<Item, Item> RAW_MEATBALL = plain("raw_meatball");
  public static final DeferredHolder<Item, Item> RAW_CUT_SMALL_MEATS = plain("raw_cut_small_meats");
  public static final DeferredHolder<Item, Item> STUFFED_DOUGH_FOOD = plain("stuffed_dough_food");
  public static final DeferredHolder<Item, Item> MANTOU = plain("mantou");
  public static final DeferredHolder<Item, Item> SASHIMI = plain("sashimi");
  public static final DeferredHolder<Item, Item> STRAW_HAT = plain("straw_hat");
  public static final DeferredHolder<Item, Item> STRAW_HAT_FLOWER = plain("straw_hat_flower");
  public static final DeferredHolder<Item, Item> STRAW_BLOCK = plain("straw_block");

  private static DeferredHolder<Item, Item> plain(String name) {
    return ITEMS.register(name, () -> new Item(new Item.Properties()));
  }
}
