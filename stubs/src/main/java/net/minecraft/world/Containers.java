// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class Containers {
  /**
   * Minecraft scatters split stacks, but here each stack lands whole at the centre.
   */
  public static void dropContents(Level level, BlockPos pos, Container container) {
    for (int i = 0; i < container.getContainerSize(); i++) {
      if (!container.getItem(i).isEmpty()) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, container.getItem(i)));
      }
    }
  }
}
