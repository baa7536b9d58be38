// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractFish extends WaterAnimal implements Bucketable {
  private boolean fromBucket;

  public AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
    super(type, level);
  }

  public static AttributeSupplier.Builder createAttributes() {
    return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 3.0);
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
  public boolean requiresCustomPersistence() {
    return fromBucket();
  }

  @Override
  public void saveToBucketTag(ItemStack stack) {
  }

  @Override
  public void loadFromBucketTag(CompoundTag tag) {
  }

  @Override
  public SoundEvent getPickupSound() {
    return SoundEvents.BUCKET_FILL_FISH;
  }

  @Override
  protected InteractionResult mobInteract(Player player, InteractionHand hand) {
    return Bucketable.bucketMobPickup(player, hand, this).orElse(super.mobInteract(player, hand));
  }

  @Override
  public void tick() {
    super.tick();
    if (!isInWater() && onGround() && !level().isClientSide && random.nextInt(20) == 0) {
      setDeltaMovement(getDeltaMovement().add((random.nextFloat() * 2.0F - 1.0F) * 0.05F, 0.4F, (random.nextFloat() * 2.0F - 1.0F) * 0.05F));
      setOnGround(false);
      playSound(getFlopSound(), 1.0F, 1.0F);
    }
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    super.addAdditionalSaveData(tag);
    tag.putBoolean("FromBucket", fromBucket);
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    super.readAdditionalSaveData(tag);
    fromBucket = tag.getBoolean("FromBucket");
  }
}
