// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import org.jetbrains.annotations.Nullable;

public class MobBucketItem extends BucketItem {
  private final EntityType<?> type;
  private final SoundEvent emptySound;

  public MobBucketItem(EntityType<?> type, Fluid content, SoundEvent emptySound, Properties properties) {
    super(content, properties);
    this.type = type;
    this.emptySound = emptySound;
  }

  protected EntityType<?> getFishType() {
    return type;
  }


  @Override
  public void checkExtraContent(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
    if (level instanceof ServerLevel) {
      Entity entity = getFishType().create(level);
      if (entity != null) {
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        if (entity instanceof Bucketable bucketable) {
          bucketable.setFromBucket(true);
        }
        level.addFreshEntity(entity);
      }
    }
  }
}
