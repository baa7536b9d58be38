// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import net.minecraft.core.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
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

  @Override
  public RecipeManager getRecipeManager() {
    return world.getRecipeManager();
  }
}
