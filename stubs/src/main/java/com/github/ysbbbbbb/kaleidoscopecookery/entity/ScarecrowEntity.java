// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.items.*;

public class ScarecrowEntity extends LivingEntity {
  private int cooldown;

  public ScarecrowEntity(EntityType<? extends ScarecrowEntity> type, Level level) {
    super(type, level);
  }

  public InteractionResult handleHandItems(Player player, ItemStack itemInHand) {
    ItemStack held = getItemInHand(InteractionHand.MAIN_HAND);
    if (itemInHand.isEmpty()) {
      if (held.isEmpty()) {
        return InteractionResult.PASS;
      }
      ItemHandlerHelper.giveItemToPlayer(player, held);
      setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
    } else if (held.isEmpty()) {
      setItemInHand(InteractionHand.MAIN_HAND, player.getAbilities().instabuild ? itemInHand.copyWithCount(1) : itemInHand.split(1));
    } else {
      return InteractionResult.PASS;
    }
    cooldown = 5;
    return InteractionResult.SUCCESS;
  }
}
