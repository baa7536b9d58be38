// Stand-in for Create.
package com.simibubi.create.api.behaviour.interaction;

import com.simibubi.create.api.registry.*;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

public abstract class MovingInteractionBehaviour {
  public static final SimpleRegistry<Block, MovingInteractionBehaviour> REGISTRY = SimpleRegistry.create();

  public boolean handlePlayerInteraction(Player player, InteractionHand activeHand, BlockPos localPos,
                      AbstractContraptionEntity contraptionEntity) {
    return true;
  }
}
