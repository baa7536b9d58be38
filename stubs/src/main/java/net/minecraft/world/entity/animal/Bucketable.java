// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Bucketable {
  boolean fromBucket();

  void setFromBucket(boolean fromBucket);

  ItemStack getBucketItemStack();

  static <T extends LivingEntity & Bucketable> Optional<InteractionResult> bucketMobPickup(Player player, InteractionHand hand, T entity) {
    ItemStack held = player.getItemInHand(hand);
    if (!held.is(Items.WATER_BUCKET) || !entity.isAlive()) {
      return Optional.empty();
    }
    // Unlike Minecraft, no pickup sound plays and no entity data is saved onto the bucket stack.
    player.setItemInHand(hand, ItemUtils.createFilledResult(held, player, entity.getBucketItemStack(), false));
    entity.discard();
    return Optional.of(InteractionResult.sidedSuccess(entity.level().isClientSide));
  }
}
