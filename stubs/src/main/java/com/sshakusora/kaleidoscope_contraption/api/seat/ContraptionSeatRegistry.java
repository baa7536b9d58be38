// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.api.seat;

import com.simibubi.create.api.behaviour.interaction.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;
import java.util.function.ToDoubleFunction;

public final class ContraptionSeatRegistry {
  public record Seat(ContraptionSeatBackends backend, ToDoubleFunction<BlockState> yOffset) {
  }

  private static final Map<Block, Seat> SEATS = new HashMap<>();

  public static void register(Block block, ContraptionSeatBackends backend, ToDoubleFunction<BlockState> yOffset) {
    SEATS.put(block, new Seat(backend, yOffset));
  }

  public static Seat get(Block block) {
    return SEATS.get(block);
  }

  public static void registerStandardBehaviours(Block block) {
    MovingInteractionBehaviour.REGISTRY.register(block, new MovingInteractionBehaviour() {
    });
  }
}
