// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
  public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

  public CropBlock(Properties properties) {
    // Unlike Minecraft, no default state with age 0 is registered after this.
    super(properties);
  }

  protected ItemLike getBaseSeedId() {
    return Items.WHEAT_SEEDS;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(AGE);
  }
}
