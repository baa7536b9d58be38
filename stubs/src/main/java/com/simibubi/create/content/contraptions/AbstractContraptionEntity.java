// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractContraptionEntity extends Entity {
  protected Contraption contraption;

  protected AbstractContraptionEntity(EntityType<?> type, Level level) {
    super(type, level);
  }

  public Contraption getContraption() {
    return contraption;
  }

  /**
   * Ignores partialTicks and rotation, unlike Create, which rotates the vector and adds the
   * anchor.
   */
  public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) {
    return localVec.add(getX(), getY(), getZ());
  }

  public boolean handlePlayerInteraction(Player player, BlockPos localPos, InteractionHand hand) {
    MovingInteractionBehaviour behaviour = contraption == null ? null : contraption.getInteractors().get(localPos);
    return behaviour != null && behaviour.handlePlayerInteraction(player, hand, localPos, this);
  }

  @Override
  public boolean canCollideWith(Entity other) {
    return other != this;
  }
}
