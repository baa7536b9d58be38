// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import java.util.*;

public abstract class AbstractContraptionEntity extends Entity {
  protected Contraption contraption;
  protected final Map<UUID, BlockPos> seatedPassengers = new LinkedHashMap<>();

  protected AbstractContraptionEntity(EntityType<?> type, Level level) {
    super(type, level);
  }

  public Contraption getContraption() {
    return contraption;
  }

  public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) {
    double rad = Math.toRadians(-getYRot());
    double cos = Math.cos(rad);
    double sin = Math.sin(rad);
    double x = localVec.x * cos + localVec.z * sin;
    double z = localVec.z * cos - localVec.x * sin;
    return new Vec3(x + getX(), localVec.y + getY(), z + getZ());
  }

  public boolean handlePlayerInteraction(Player player, BlockPos localPos, InteractionHand hand) {
    MovingInteractionBehaviour behaviour = contraption == null ? null : contraption.getInteractors().get(localPos);
    return behaviour != null && behaviour.handlePlayerInteraction(player, hand, localPos, this);
  }

  public void addSittingPassenger(Entity passenger, BlockPos seatPos) {
    seatedPassengers.put(passenger.getUUID(), seatPos);
  }

  @Override
  public boolean canCollideWith(Entity other) {
    return other != this;
  }
}
