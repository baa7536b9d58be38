// Stand-in for Create: plain replacement written from the mod's calls, not the real code.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The entity that carries a contraption. Local positions map to the world by turning them by the
 * entity's yaw about the local origin and adding the entity's position.
 */
public abstract class AbstractContraptionEntity extends Entity {
    protected Contraption contraption;
    /** Passengers seated on the contraption, by seat position. */
    protected final Map<UUID, BlockPos> seatedPassengers = new LinkedHashMap<>();

    protected AbstractContraptionEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public Contraption getContraption() {
        return contraption;
    }

    public void setContraption(Contraption contraption) {
        this.contraption = contraption;
    }

    public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) {
        double rad = Math.toRadians(-getYRot());
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double x = localVec.x * cos + localVec.z * sin;
        double z = localVec.z * cos - localVec.x * sin;
        return new Vec3(x + getX(), localVec.y + getY(), z + getZ());
    }

    /** A player's click on the block at localPos goes to its interactor; false when none takes it. */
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
