// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
  @Nullable
  private Entity owner;

  protected Projectile(EntityType<? extends Projectile> type, Level level) {
    super(type, level);
  }

  public void setOwner(@Nullable Entity owner) {
    this.owner = owner;
  }

  @Nullable
  public Entity getOwner() {
    return owner;
  }

  public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
    double length = Math.sqrt(x * x + y * y + z * z);
    Vec3 motion = new Vec3(x / length + random.nextGaussian() * 0.0075 * inaccuracy,
        y / length + random.nextGaussian() * 0.0075 * inaccuracy,
        z / length + random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
    setDeltaMovement(motion);
    double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);
    setYRot((float) (Math.atan2(motion.x, motion.z) * 180.0 / Math.PI));
    setXRot((float) (Math.atan2(motion.y, horizontal) * 180.0 / Math.PI));
    yRotO = getYRot();
    xRotO = getXRot();
  }

  public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
    float x = -Mth.sin(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
    float y = -Mth.sin((xRot + zRot) * Mth.DEG_TO_RAD);
    float z = Mth.cos(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
    shoot(x, y, z, velocity, inaccuracy);
    Vec3 shooterMotion = shooter.getDeltaMovement();
    setDeltaMovement(getDeltaMovement().add(shooterMotion.x, shooter.onGround() ? 0.0 : shooterMotion.y, shooterMotion.z));
  }

  /**
   * Hits are not passed on to separate entity and block handlers here, unlike Minecraft.
   */
  protected void onHit(HitResult result) {
  }

  protected boolean canHitEntity(Entity target) {
    // The owner can never be hit here, unlike Minecraft, where a projectile can hit its owner once
    // it has moved clear.
    return target.isPickable() && !target.isSpectator() && target != this && target != owner;
  }
}
