// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.jetbrains.annotations.Nullable;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Properties properties) {
    super(properties);
    this.block = block;
    // Fills BY_BLOCK as soon as the item is built; Minecraft fills it at registration through
    // registerBlocks.
    BY_BLOCK.put(block, this);
  }

  public Block getBlock() {
    return block;
  }

  public void registerBlocks(Map<Block, Item> map, Item item) {
    map.put(block, item);
  }

  @Override
  public InteractionResult useOn(UseOnContext context) {
    return place(new BlockPlaceContext(context));
  }

  public InteractionResult place(BlockPlaceContext context) {
    if (!context.canPlace()) {
      return InteractionResult.FAIL;
    }
    BlockPlaceContext ctx = updatePlacementContext(context);
    if (ctx == null) {
      return InteractionResult.FAIL;
    }
    BlockState state = getPlacementState(ctx);
    if (state == null || !placeBlock(ctx, state)) {
      return InteractionResult.FAIL;
    }
    // Unlike Minecraft, no place sound, game event or block entity data update follows a
    // successful placement here.
    Level level = ctx.getLevel();
    BlockPos pos = ctx.getClickedPos();
    Player player = ctx.getPlayer();
    ItemStack stack = ctx.getItemInHand();
    BlockState placed = level.getBlockState(pos);
    if (placed.getBlock() == state.getBlock()) {
      placed.getBlock().setPlacedBy(level, pos, placed, player, stack);
    }
    stack.consume(1, player);
    return InteractionResult.sidedSuccess(level.isClientSide);
  }

  @Nullable
  public BlockPlaceContext updatePlacementContext(BlockPlaceContext context) {
    return context;
  }

  @Nullable
  protected BlockState getPlacementState(BlockPlaceContext context) {
    BlockState state = block.getStateForPlacement(context);
    return state != null && state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
  }

  protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
    return context.getLevel().setBlock(context.getClickedPos(), state, 11);
  }

  @Override
  public String getDescriptionId() {
    return block.getDescriptionId();
  }
}
