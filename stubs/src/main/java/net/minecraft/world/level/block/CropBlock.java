// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
  public static final int MAX_AGE = 7;
  public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

  public CropBlock(Properties properties) {
    super(properties);
    registerDefaultState(stateDefinition.any().setValue(AGE, 0));
  }

  public int getMaxAge() {
    return MAX_AGE;
  }

  public int getAge(BlockState state) {
    return state.getValue(AGE);
  }

  public BlockState getStateForAge(int age) {
    return defaultBlockState().setValue(AGE, age);
  }

  public final boolean isMaxAge(BlockState state) {
    return getAge(state) >= getMaxAge();
  }

  @Override
  protected boolean isRandomlyTicking(BlockState state) {
    return !isMaxAge(state);
  }

  @Override
  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    BlockState below = level.getBlockState(pos.below());
    float speed = !below.is(Blocks.FARMLAND) ? 1.0F : below.getValue(BlockStateProperties.MOISTURE) > 0 ? 4.0F : 2.0F;
    if (!isMaxAge(state) && random.nextInt((int) (25.0F / speed) + 1) == 0) {
      level.setBlock(pos, getStateForAge(getAge(state) + 1), 2);
    }
  }

  protected ItemLike getBaseSeedId() {
    return Items.WHEAT_SEEDS;
  }

  @Override
  protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
    return level.getBlockState(pos.below()).is(Blocks.FARMLAND);
  }

  @Override
  protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                   BlockPos pos, BlockPos neighborPos) {
    return !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(AGE);
  }
}
