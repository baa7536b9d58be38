// Stand-in for Create.
package com.simibubi.create.api.contraption;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;

public final class BlockMovementChecks {
  private static final List<AttachedCheck> ATTACHED = new ArrayList<>();
  private static final List<BrittleCheck> BRITTLE = new ArrayList<>();

  public static void registerAttachedCheck(AttachedCheck check) {
    ATTACHED.add(0, check);
  }

  public static void registerBrittleCheck(BrittleCheck check) {
    BRITTLE.add(0, check);
  }

  public static boolean isBlockAttachedTowards(BlockState state, Level world, BlockPos pos, Direction direction) {
    for (AttachedCheck check : ATTACHED) {
      CheckResult result = check.isBlockAttachedTowards(state, world, pos, direction);
      if (result != CheckResult.PASS) {
        return result == CheckResult.SUCCESS;
      }
    }
    // When every check passes, this stub returns false; Create instead falls back to its built-in
    // attachment rules.
    return false;
  }

  public static boolean isBrittle(BlockState state) {
    for (BrittleCheck check : BRITTLE) {
      CheckResult result = check.isBrittle(state);
      if (result != CheckResult.PASS) {
        return result == CheckResult.SUCCESS;
      }
    }
    // With every check passing, this stub gives false, whereas Create applies its own
    // brittle-block fallback.
    return false;
  }

  public enum CheckResult {
    SUCCESS, FAIL, PASS;

    public static CheckResult of(boolean b) {
      return b ? SUCCESS : FAIL;
    }
  }

  @FunctionalInterface
  public interface AttachedCheck {
    CheckResult isBlockAttachedTowards(BlockState state, Level world, BlockPos pos, Direction direction);
  }

  @FunctionalInterface
  public interface BrittleCheck {
    CheckResult isBrittle(BlockState state);
  }
}
