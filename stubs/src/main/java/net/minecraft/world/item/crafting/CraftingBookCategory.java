// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.util.*;

public enum CraftingBookCategory implements StringRepresentable {
  BUILDING("building"), REDSTONE("redstone"), EQUIPMENT("equipment"), MISC("misc");

  private final String name;

  CraftingBookCategory(String name) {
    this.name = name;
  }

  @Override
  public String getSerializedName() {
    return name;
  }

  public static CraftingBookCategory byName(String name) {
    for (CraftingBookCategory c : values()) {
      if (c.name.equals(name)) {
        return c;
      }
    }
    return MISC;
  }
}
