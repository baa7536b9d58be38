// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext extends UseOnContext {
  private final BlockPos relativePos;
  protected boolean replaceClicked = true;

  public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
    this(player.level(), player, hand, stack, hitResult);
  }

  public BlockPlaceContext(UseOnContext context) {
    this(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
  }

  public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
    super(level, player, hand, stack, hitResult);
    this.relativePos = hitResult.getBlockPos().relative(hitResult.getDirection());
    this.replaceClicked = level.getBlockState(hitResult.getBlockPos()).canBeReplaced(this);
  }

  @Override
  public BlockPos getClickedPos() {
    return replaceClicked ? super.getClickedPos() : relativePos;
  }

  public boolean canPlace() {
    return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(this);
  }

  public Direction getNearestLookingDirection() {
    Player player = getPlayer();
    if (player == null) {
      return Direction.NORTH;
    }
    float pitch = player.getXRot();
    if (pitch > 45.0F) {
      return Direction.DOWN;
    }
    if (pitch < -45.0F) {
      return Direction.UP;
    }
    return player.getDirection();
  }

  /**
   * Only the first entry follows the view; the rest keep Direction's declaration order, and unlike
   * Minecraft the clicked face's opposite is never moved to the front.
   */
  public Direction[] getNearestLookingDirections() {
    Direction first = getNearestLookingDirection();
    Direction[] all = new Direction[6];
    all[0] = first;
    int i = 1;
    for (Direction d : Direction.values()) {
      if (d != first) {
        all[i++] = d;
      }
    }
    return all;
  }
}
