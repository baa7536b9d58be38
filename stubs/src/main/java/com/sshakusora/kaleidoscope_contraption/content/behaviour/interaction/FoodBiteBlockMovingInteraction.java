// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction;

import com.github.ysbbbbbb.kaleidoscopecookery.block.food.*;
import com.simibubi.create.api.behaviour.interaction.*;
import com.simibubi.create.content.contraptions.*;
import com.sshakusora.kaleidoscope_contraption.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class FoodBiteBlockMovingInteraction extends MovingInteractionBehaviour {
  @Override
  public boolean handlePlayerInteraction(Player player, InteractionHand activeHand, BlockPos localPos,
                      AbstractContraptionEntity contraptionEntity) {
    StructureBlockInfo info = ContraptionInteractionUtil.getInfo(contraptionEntity, localPos);
    if (info == null || !(info.state().getBlock() instanceof FoodBiteBlock food)) {
      return false;
    }
    if (info.state().getValue(food.getBites()) >= food.getMaxBites()) {
      return false;
    }
    if (!contraptionEntity.level().isClientSide) {
      BlockState next = food.takeBite(info.state(), player);
      ContraptionInteractionUtil.setBlock(contraptionEntity, localPos, next, info.nbt());
    }
    return true;
  }
}
