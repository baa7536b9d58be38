// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
  /**
   * Mutable, unlike Minecraft's fixed map.
   */
  public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

  public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
    return SUPPLIERS.get(type);
  }
}
