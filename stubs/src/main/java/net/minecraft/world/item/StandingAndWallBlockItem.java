// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.jetbrains.annotations.Nullable;

public class StandingAndWallBlockItem extends BlockItem {
  protected final Block wallBlock;
  private final Direction attachmentDirection;

  public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
    super(block, properties);
    this.wallBlock = wallBlock;
    this.attachmentDirection = attachmentDirection;
    BY_BLOCK.put(wallBlock, this);
  }

  @Override
  @Nullable
  protected BlockState getPlacementState(BlockPlaceContext context) {
    BlockState wallState = wallBlock.getStateForPlacement(context);
    BlockState chosen = null;
    for (Direction direction : context.getNearestLookingDirections()) {
      if (direction == attachmentDirection.getOpposite()) {
        continue;
      }
      BlockState candidate = direction == attachmentDirection ? getBlock().getStateForPlacement(context) : wallState;
      if (candidate != null && candidate.canSurvive(context.getLevel(), context.getClickedPos())) {
        chosen = candidate;
        break;
      }
    }
    // Returned without Minecraft's final check that no entity obstructs the chosen state.
    return chosen;
  }
}
