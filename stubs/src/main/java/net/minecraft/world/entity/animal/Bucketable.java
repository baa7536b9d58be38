// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Bucketable {
  boolean fromBucket();

  void setFromBucket(boolean fromBucket);

  void saveToBucketTag(ItemStack stack);

  void loadFromBucketTag(CompoundTag tag);

  ItemStack getBucketItemStack();

  SoundEvent getPickupSound();

  static <T extends LivingEntity & Bucketable> Optional<InteractionResult> bucketMobPickup(Player player, InteractionHand hand, T entity) {
    ItemStack held = player.getItemInHand(hand);
    if (!held.is(Items.WATER_BUCKET) || !entity.isAlive()) {
      return Optional.empty();
    }
    entity.playSound(entity.getPickupSound(), 1.0F, 1.0F);
    ItemStack bucket = entity.getBucketItemStack();
    entity.saveToBucketTag(bucket);
    player.setItemInHand(hand, ItemUtils.createFilledResult(held, player, bucket, false));
    entity.discard();
    return Optional.of(InteractionResult.sidedSuccess(entity.level().isClientSide));
  }
}
