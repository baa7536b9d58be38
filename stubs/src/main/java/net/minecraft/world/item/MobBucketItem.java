// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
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
    // Unlike Minecraft, saved mob data on the stack is not applied and no placement game event is
    // sent.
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
