// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class CountedFoodBlock extends Block {
  public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
  private static final ThreadLocal<IntegerProperty> PENDING = new ThreadLocal<>();
  protected final IntegerProperty count;
  protected final int min;
  protected final int max;

  protected CountedFoodBlock(BlockBehaviour.Properties properties, String name, int min, int max, int initial) {
    super(pending(properties, IntegerProperty.create(name, min, max)));
    this.count = PENDING.get();
    PENDING.remove();
    this.min = min;
    this.max = max;
    registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(count, initial));
  }

  private static BlockBehaviour.Properties pending(BlockBehaviour.Properties properties, IntegerProperty property) {
    PENDING.set(property);
    return properties;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(FACING, count != null ? count : PENDING.get());
  }

  @Override
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
  }
}
