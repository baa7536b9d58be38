// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FlintAndSteelItem extends Item {
  public FlintAndSteelItem(Properties properties) {
    super(properties);
  }

  @Override
  public InteractionResult useOn(UseOnContext context) {
    Level level = context.getLevel();
    Player player = context.getPlayer();
    BlockPos pos = context.getClickedPos();
    BlockState state = level.getBlockState(pos);
    BlockPos target;
    // Lights any block with an unset LIT property and puts fire into any air, without Minecraft's
    // campfire, candle and fire placement checks or sound.
    if (state.hasProperty(BlockStateProperties.LIT) && !state.getValue(BlockStateProperties.LIT)) {
      level.setBlock(pos, state.setValue(BlockStateProperties.LIT, true), 11);
    } else {
      target = pos.relative(context.getClickedFace());
      if (!level.getBlockState(target).isAir()) {
        return InteractionResult.FAIL;
      }
      level.setBlock(target, Blocks.FIRE.defaultBlockState(), 11);
    }
    if (player != null) {
      context.getItemInHand().hurtAndBreak(1, player,
          context.getHand() == net.minecraft.world.InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
    return InteractionResult.sidedSuccess(level.isClientSide);
  }
}
