// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class BedBlock extends Block {
  public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
  public static final EnumProperty<BedPart> PART = BlockStateProperties.BED_PART;
  public static final BooleanProperty OCCUPIED = BlockStateProperties.OCCUPIED;

  public BedBlock(DyeColor color, Properties properties) {
    super(properties);
    registerDefaultState(stateDefinition.any().setValue(PART, BedPart.FOOT).setValue(OCCUPIED, false));
  }

  private static Direction toOtherHalf(BlockState state) {
    Direction facing = state.getValue(FACING);
    return state.getValue(PART) == BedPart.FOOT ? facing : facing.getOpposite();
  }

  // A half whose other half is gone turns to air.
  @Override
  protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                   BlockPos pos, BlockPos neighborPos) {
    // Minecraft copies OCCUPIED from the surviving other half; this stub returns the kept half
    // unchanged.
    if (direction == toOtherHalf(state) && !(neighborState.is(this) && neighborState.getValue(PART) != state.getValue(PART))) {
      return Blocks.AIR.defaultBlockState();
    }
    return state;
  }

  // A creative player breaking the foot removes the head without drops.
  @Override
  public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
    BlockPos other = pos.relative(toOtherHalf(state));
    // Minecraft also requires the other half to be a head and plays a break effect; this stub does
    // neither.
    if (!level.isClientSide && player.isCreative() && state.getValue(PART) == BedPart.FOOT && level.getBlockState(other).is(this)) {
      level.setBlock(other, Blocks.AIR.defaultBlockState(), UPDATE_ALL | UPDATE_SUPPRESS_DROPS);
    }
    return state;
  }

  @Override
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    Direction facing = context.getHorizontalDirection();
    BlockPos head = context.getClickedPos().relative(facing);
    // Unlike Minecraft, the head position is not checked against the world border here.
    return context.getLevel().getBlockState(head).canBeReplaced(context) ? defaultBlockState().setValue(FACING, facing) : null;
  }

  @Override
  public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    if (!level.isClientSide) {
      level.setBlock(pos.relative(state.getValue(FACING)), state.setValue(PART, BedPart.HEAD), UPDATE_ALL);
    }
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(FACING, PART, OCCUPIED);
  }
}
