// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

import java.util.Map;

public class BlockState extends StateHolder<Block, BlockState> {
  private static final Direction[] UPDATE_SHAPE_ORDER = {
      Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

  public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
    super(owner, values);
  }

  public Block getBlock() {
    return owner;
  }

  public boolean is(Block block) {
    return owner == block;
  }

  public boolean is(TagKey<Block> tag) {
    return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag);
  }

  public boolean isAir() {
    return owner.properties().isAir;
  }

  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
    return owner.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
  }

  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
    return owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
  }

  public boolean canSurvive(LevelReader level, BlockPos pos) {
    return owner.canSurvive(this, level, pos);
  }

  public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
    return owner.updateShape(this, direction, neighborState, level, pos, neighborPos);
  }

  // A neighbour whose shape update turns it into air is destroyed (with drops unless suppressed).
  public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
    for (Direction direction : UPDATE_SHAPE_ORDER) {
      BlockPos neighborPos = pos.relative(direction);
      BlockState neighbor = level.getBlockState(neighborPos);
      BlockState updated = neighbor.updateShape(direction.getOpposite(), this, level, neighborPos, pos);
      if (updated == neighbor) {
        continue;
      }
      if (!updated.isAir()) {
        level.setBlock(neighborPos, updated, flags & ~Block.UPDATE_SUPPRESS_DROPS, recursionLeft);
      } else if (!level.isClientSide()) {
        level.destroyBlock(neighborPos, (flags & Block.UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft);
      }
    }
  }

  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    owner.onRemove(this, level, pos, newState, movedByPiston);
  }

  public FluidState getFluidState() {
    return owner.getFluidState(this);
  }

  public boolean hasBlockEntity() {
    return owner instanceof EntityBlock;
  }

  public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockEntityType<T> type) {
    return owner instanceof EntityBlock entityBlock ? entityBlock.getTicker(level, this, type) : null;
  }

  public int getLightEmission() {
    return owner.properties().lightEmission.applyAsInt(this);
  }

  public boolean canBeReplaced(BlockPlaceContext context) {
    return owner.canBeReplaced(this, context);
  }

  public boolean canBeReplaced(Fluid fluid) {
    return owner.canBeReplaced(this, fluid);
  }

  public boolean isSolid() {
    // Here solidity comes from flags only; Minecraft judges it from the collision shape's size.
    return !isAir() && owner.properties().hasCollision && !owner.properties().replaceable;
  }

  public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction direction) {
    // Direction is ignored and any non-occluding block fails here; Minecraft tests the given
    // face's shape, so glass or a slab's bottom face can be sturdy.
    return isSolid() && owner.properties().canOcclude && owner.getShape(this, level, pos, CollisionContext.empty()).toAabbs().stream()
        .anyMatch(a -> a.minX <= 0 && a.minY <= 0 && a.minZ <= 0 && a.maxX >= 1 && a.maxY >= 1 && a.maxZ >= 1);
  }
}
