// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
  public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
  protected final Fluid fluid;

  public LiquidBlock(Fluid fluid, Properties properties) {
    super(properties);
    this.fluid = fluid;
  }

  @Override
  protected FluidState getFluidState(BlockState state) {
    // The level is ignored here; Minecraft picks the fluid state by level.
    return fluid.defaultFluidState();
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(LEVEL);
  }
}
