// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
    super(type, level);
  }

  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
    this(type, level);
    setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    setOwner(shooter);
  }

  @Override
  public void tick() {
    super.tick();
    Vec3 motion = getDeltaMovement();
    Vec3 from = position();
    // Hits come from ten sample points along the move, with any non-air block that holds no fluid
    // counted as solid, unlike Minecraft, which traces collision shapes.
    for (int step = 1; step <= 10 && !isRemoved(); step++) {
      Vec3 at = from.add(motion.scale(step / 10.0));
      AABB box = getBoundingBox().move(at.x - getX(), at.y - getY(), at.z - getZ());
      for (Entity target : level().getEntities(this, box, this::canHitEntity)) {
        setPos(at);
        onHit(new EntityHitResult(target));
        return;
      }
      BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
      if (!level().getBlockState(pos).isAir() && level().getFluidState(pos).isEmpty()) {
        setPos(at);
        onHit(new BlockHitResult(at, Direction.UP, pos, false));
        return;
      }
    }
    setPos(from.add(motion));
    double drag = isInWater() ? 0.8 : 0.99;
    setDeltaMovement(motion.scale(drag).add(0.0, -0.03, 0.0));
  }
}
