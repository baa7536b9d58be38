// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class CountedFoodBlock extends Block {
  public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
  private static final ThreadLocal<IntegerProperty> PENDING = new ThreadLocal<>();
  protected final IntegerProperty count;

  protected CountedFoodBlock(BlockBehaviour.Properties properties, String name, int min, int max, int initial) {
    super(pending(properties, IntegerProperty.create(name, min, max)));
    this.count = PENDING.get();
    PENDING.remove();
    registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(count, initial));
  }

  protected CountedFoodBlock(String name, int min, int max, int initial) {
    this(BlockBehaviour.Properties.of(), name, min, max, initial);
  }

  private static BlockBehaviour.Properties pending(BlockBehaviour.Properties properties, IntegerProperty property) {
    PENDING.set(property);
    return properties;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(FACING, count != null ? count : PENDING.get());
  }
}
