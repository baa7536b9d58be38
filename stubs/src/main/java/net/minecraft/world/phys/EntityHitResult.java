// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public class EntityHitResult extends HitResult {
  /**
   * Keeps only the position, dropping the entity Minecraft's version returns.
   */
  public EntityHitResult(Entity entity) { super(entity.position()); }
}
