// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LanternBlock extends Block {
  public static final BooleanProperty HANGING = BlockStateProperties.HANGING;

  public LanternBlock(Properties properties) {
    super(properties);
    registerDefaultState(stateDefinition.any().setValue(HANGING, false));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    // Unlike Minecraft, lanterns here have no waterlogged property.
    builder.add(HANGING);
  }
}
