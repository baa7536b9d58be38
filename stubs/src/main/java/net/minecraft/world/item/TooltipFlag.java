// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface TooltipFlag {
  TooltipFlag NORMAL = () -> false;
  TooltipFlag ADVANCED = () -> true;

  boolean isAdvanced();
}
