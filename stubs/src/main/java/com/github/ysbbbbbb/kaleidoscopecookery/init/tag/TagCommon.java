// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init.tag;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class TagCommon {
  public static final TagKey<Item> RAW_PORK = tag("foods/raw_pork");
  public static final TagKey<Item> RAW_BEEF = tag("foods/raw_beef");
  public static final TagKey<Item> RAW_CHICKEN = tag("foods/raw_chicken");
  public static final TagKey<Item> RAW_MUTTON = tag("foods/raw_mutton");
  public static final TagKey<Item> RAW_MEATS = tag("foods/raw_meat");
  public static final TagKey<Item> RAW_FISHES = tag("foods/raw_fish");
  public static final TagKey<Item> COOKED_PORK = tag("foods/cooked_pork");
  public static final TagKey<Item> COOKED_RICE = tag("foods/cooked_rice");
  public static final TagKey<Item> EGGS = tag("eggs");
  public static final TagKey<Item> CROPS_LETTUCE = tag("crops/lettuce");
  public static final TagKey<Item> CROPS_RICE = tag("crops/rice");
  public static final TagKey<Item> CROPS_TOMATO = tag("crops/tomato");
  public static final TagKey<Item> CROPS_CHILI_PEPPER = tag("crops/chili_pepper");

  private static TagKey<Item> tag(String path) {
    return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", path));
  }
}
