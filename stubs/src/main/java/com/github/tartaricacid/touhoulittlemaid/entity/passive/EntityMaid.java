// Stand-in for Touhou Little Maid.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.items.*;

public class EntityMaid extends LivingEntity {
  private final ItemStackHandler maidInv = new ItemStackHandler(15);

  public EntityMaid(EntityType<? extends EntityMaid> type, Level level) {
    super(type, level);
  }

  /**
   * This stub ignores handsFirst and returns only its own 15 slots, unlike the real maid, whose
   * available inventory also takes in its hand slots.
   */
  public IItemHandler getAvailableInv(boolean handsFirst) {
    return maidInv;
  }
}
