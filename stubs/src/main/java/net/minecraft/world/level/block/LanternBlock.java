// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LanternBlock extends Block {
  public static final BooleanProperty HANGING = BlockStateProperties.HANGING;

  public LanternBlock(Properties properties) {
    super(properties);
    registerDefaultState(stateDefinition.any().setValue(HANGING, false));
  }

  @Override
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    BlockState state = defaultBlockState().setValue(HANGING, context.getClickedFace() == Direction.DOWN);
    if (!state.canSurvive(context.getLevel(), context.getClickedPos())) {
      state = state.setValue(HANGING, !state.getValue(HANGING));
    }
    return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(HANGING);
  }

  @Override
  protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
    Direction toSupport = state.getValue(HANGING) ? Direction.UP : Direction.DOWN;
    return Block.canSupportCenter(level, pos.relative(toSupport), toSupport.getOpposite());
  }

  @Override
  protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                   BlockPos pos, BlockPos neighborPos) {
    Direction toSupport = state.getValue(HANGING) ? Direction.UP : Direction.DOWN;
    return direction == toSupport && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
  }
}
