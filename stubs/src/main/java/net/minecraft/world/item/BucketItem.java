// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.Nullable;

public class BucketItem extends Item implements DispensibleContainerItem {
  public final Fluid content;

  public BucketItem(Fluid content, Properties properties) {
    super(properties);
    this.content = content;
  }

  /**
   * Unlike Minecraft, water does not evaporate in ultrawarm dimensions here, and no empty sound or
   * game event is made.
   */
  @Override
  public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos, @Nullable BlockHitResult hit, @Nullable ItemStack container) {
    if (content == Fluids.EMPTY) {
      return false;
    }
    BlockState state = level.getBlockState(pos);
    if (!state.isAir() && !state.canBeReplaced(content)) {
      return hit != null && emptyContents(player, level, hit.getBlockPos().relative(hit.getDirection()), null, container);
    }
    Block block = content == Fluids.LAVA ? Blocks.LAVA : Blocks.WATER;
    return level.setBlock(pos, block.defaultBlockState(), 11);
  }
}
