// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class WaterAnimal extends PathfinderMob {
  protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
    super(type, level);
  }
}
