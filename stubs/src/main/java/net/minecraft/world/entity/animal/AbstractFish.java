// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class AbstractFish extends Mob implements Bucketable {
  /**
   * The flag is a plain field here, unlike Minecraft, where it lives in synched entity data that
   * is sent to clients.
   */
  private boolean fromBucket;

  public AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
    super(type, level);
  }

  public static AttributeSupplier.Builder createAttributes() {
    return LivingEntity.createLivingAttributes().add(Attributes.MAX_HEALTH, 3.0);
  }

  protected abstract SoundEvent getFlopSound();

  @Override
  public boolean fromBucket() {
    return fromBucket;
  }

  @Override
  public void setFromBucket(boolean fromBucket) {
    this.fromBucket = fromBucket;
  }

  @Override
  public InteractionResult interact(Player player, InteractionHand hand) {
    return Bucketable.bucketMobPickup(player, hand, this).orElse(InteractionResult.PASS);
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    tag.putBoolean("FromBucket", fromBucket);
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    fromBucket = tag.getBoolean("FromBucket");
  }
}
