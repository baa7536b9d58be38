// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DefaultAttributes {
  public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

  static {
    SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
  }

  public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
    AttributeSupplier supplier = SUPPLIERS.get(type);
    return supplier != null ? supplier : LivingEntity.createLivingAttributes().build();
  }
}
