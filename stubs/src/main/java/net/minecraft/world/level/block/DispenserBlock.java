// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import java.util.*;

public class DispenserBlock extends Block {
  public static final DirectionProperty FACING = BlockStateProperties.FACING;
  /**
   * Unregistered items give null here; Minecraft's map returns a default behaviour.
   */
  public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

  public DispenserBlock(Properties properties) {
    super(properties);
  }

  public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) {
    DISPENSER_REGISTRY.put(item.asItem(), behavior);
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    builder.add(FACING);
  }
}
