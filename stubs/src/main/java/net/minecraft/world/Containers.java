// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
  public static void dropContents(Level level, BlockPos pos, Container container) {
    for (int i = 0; i < container.getContainerSize(); i++) {
      dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i));
    }
  }

  public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
    while (!stack.isEmpty()) {
      ItemEntity entity = new ItemEntity(level, Math.floor(x) + 0.125 + level.random.nextDouble() * 0.75,
          Math.floor(y) + level.random.nextDouble() * 0.75, Math.floor(z) + 0.125 + level.random.nextDouble() * 0.75,
          stack.split(level.random.nextInt(21) + 10));
      entity.setDeltaMovement(level.random.nextGaussian() * 0.05, level.random.nextGaussian() * 0.05 + 0.2,
          level.random.nextGaussian() * 0.05);
      level.addFreshEntity(entity);
    }
  }
}
