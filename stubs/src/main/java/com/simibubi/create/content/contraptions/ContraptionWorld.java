// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public class ContraptionWorld extends Level {
  protected final Level world;
  protected final Contraption contraption;

  public ContraptionWorld(Level world, Contraption contraption) {
    super(world.isClientSide);
    this.world = world;
    this.contraption = contraption;
  }

  @Override
  public BlockState getBlockState(BlockPos pos) {
    StructureBlockInfo info = contraption.getBlocks().get(pos);
    return info == null ? Blocks.AIR.defaultBlockState() : info.state();
  }

  @Override
  public long getGameTime() {
    return world.getGameTime();
  }
}
