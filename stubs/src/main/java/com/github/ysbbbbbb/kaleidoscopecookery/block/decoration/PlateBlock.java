// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.items.*;

public class PlateBlock extends CountedFoodBlock implements EntityBlock {
  private final PlateRegistry.PlateData data;

  public PlateBlock(PlateRegistry.PlateData data) {
    super(BlockBehaviour.Properties.of(), "servings", 0, data.count(), data.count());
    this.data = data;
  }

  public IntegerProperty getServingsProperty() {
    return count;
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    for (BlockEntityType<?> type : BuiltInRegistries.BLOCK_ENTITY_TYPE) {
      if (type.isValid(state)) {
        return type.create(pos, state);
      }
    }
    return null;
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (!level.isClientSide) {
      int servings = state.getValue(count);
      if (servings > 0) {
        level.setBlock(pos, state.setValue(count, servings - 1), 3);
        ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(data.serving().get()));
      } else {
        level.removeBlock(pos, false);
        ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.BOWL));
      }
    }
    return InteractionResult.SUCCESS;
  }
}
