// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.util.*;

public enum CookingBookCategory implements StringRepresentable {
  FOOD("food"), BLOCKS("blocks"), MISC("misc");

  private final String name;

  CookingBookCategory(String name) {
    this.name = name;
  }

  @Override
  public String getSerializedName() {
    return name;
  }
}
