// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.api.seat;

import com.simibubi.create.api.behaviour.interaction.*;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import java.util.*;
import java.util.function.ToDoubleFunction;

public final class ContraptionSeatRegistry {
  public record Seat(ContraptionSeatBackends backend, ToDoubleFunction<BlockState> yOffset) {
  }

  private static final Map<Block, Seat> SEATS = new HashMap<>();

  private ContraptionSeatRegistry() {
  }

  public static void register(Block block, ContraptionSeatBackends backend, ToDoubleFunction<BlockState> yOffset) {
    SEATS.put(block, new Seat(backend, yOffset));
  }

  public static Seat get(Block block) {
    return SEATS.get(block);
  }

  public static void registerStandardBehaviours(Block block) {
    MovingInteractionBehaviour.REGISTRY.register(block, new MovingInteractionBehaviour() {
      @Override
      public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos,
                          AbstractContraptionEntity entity) {
        StructureBlockInfo info = entity.getContraption().getBlocks().get(localPos);
        if (info == null || get(info.state().getBlock()) == null || !player.getItemInHand(hand).isEmpty()) {
          return false;
        }
        if (!entity.level().isClientSide) {
          entity.addSittingPassenger(player, localPos);
        }
        return true;
      }
    });
  }
}
