// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction;

import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.*;
import com.simibubi.create.api.behaviour.interaction.*;
import com.simibubi.create.content.contraptions.*;
import com.sshakusora.kaleidoscope_contraption.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.neoforged.neoforge.items.*;

public class StackableFoodBlockMovingInteraction extends MovingInteractionBehaviour {
  @Override
  public boolean handlePlayerInteraction(Player player, InteractionHand activeHand, BlockPos localPos,
                      AbstractContraptionEntity contraptionEntity) {
    StructureBlockInfo info = ContraptionInteractionUtil.getInfo(contraptionEntity, localPos);
    if (info == null || !(info.state().getBlock() instanceof StackableFoodBlock block)) {
      return false;
    }
    ItemStack held = player.getItemInHand(activeHand);
    boolean adding = held.is(block.asItem());
    if (!adding && !held.isEmpty()) {
      return false;
    }
    BlockState next = adding ? block.addOne(info.state()) : block.takeOne(info.state());
    if (adding && next == null) {
      return false;
    }
    if (contraptionEntity.level().isClientSide) {
      return true;
    }
    if (adding) {
      if (!player.getAbilities().instabuild) {
        held.shrink(1);
      }
    } else {
      ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(block.asItem()));
    }
    if (next == null) {
      ContraptionInteractionUtil.removeBlock(contraptionEntity, localPos);
    } else {
      ContraptionInteractionUtil.setBlock(contraptionEntity, localPos, next, info.nbt());
    }
    return true;
  }
}
