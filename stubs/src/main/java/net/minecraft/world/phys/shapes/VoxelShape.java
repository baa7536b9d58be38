// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.*;

public class VoxelShape {
  private final List<AABB> boxes;

  VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
  public boolean isEmpty() { return boxes.isEmpty(); }
  /**
   * Returns the stored immutable list, where Minecraft builds a new list.
   */
  public List<AABB> toAabbs() { return boxes; }
}
