// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

import java.util.*;

public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_NEIGHBORS = 1;
  public static final int UPDATE_CLIENTS = 2;
  public static final int UPDATE_KNOWN_SHAPE = 16;
  public static final int UPDATE_SUPPRESS_DROPS = 32;
  public static final int UPDATE_MOVE_BY_PISTON = 64;
  public static final int UPDATE_ALL = 3;

  private static final List<BlockState> STATE_BY_ID = new ArrayList<>();

  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultBlockState;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    this.stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
    STATE_BY_ID.addAll(stateDefinition.getPossibleStates());
    registerDefaultState(stateDefinition.any());
  }

  public static int getId(BlockState state) {
    return STATE_BY_ID.indexOf(state);
  }

  public static BlockState stateById(int id) {
    return STATE_BY_ID.get(id);
  }

  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
  }

  public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
    if (level instanceof ServerLevel serverLevel) {
      List<ItemEntity> drops = new ArrayList<>();
      Item item = state.getBlock().asItem();
      // Minecraft draws drops from the block's loot table; here the only starting drop is the
      // block's own item, skipped for a bed's foot half, before the event may change the list.
      boolean foot = state.getOptionalValue(BlockStateProperties.BED_PART).orElse(BedPart.HEAD) == BedPart.FOOT;
      if (!foot && item != Items.AIR) {
        drops.add(itemEntityAt(level, pos, new ItemStack(item)));
      }
      BlockDropsEvent event = new BlockDropsEvent(serverLevel, pos, state, blockEntity, drops, entity, tool);
      NeoForge.EVENT_BUS.post(event);
      for (ItemEntity drop : event.getDrops()) {
        level.addFreshEntity(drop);
      }
    }
  }

  public static void popResource(Level level, BlockPos pos, ItemStack stack) {
    // Unlike Minecraft, the doTileDrops game rule is not checked here.
    if (!level.isClientSide && !stack.isEmpty()) {
      level.addFreshEntity(itemEntityAt(level, pos, stack));
    }
  }

  private static ItemEntity itemEntityAt(Level level, BlockPos pos, ItemStack stack) {
    ItemEntity entity = new ItemEntity(level, pos.getX() + 0.25 + level.random.nextDouble() * 0.5,
        pos.getY() + 0.125 + level.random.nextDouble() * 0.5, pos.getZ() + 0.25 + level.random.nextDouble() * 0.5, stack);
    entity.setDefaultPickUpDelay();
    return entity;
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
  }

  public StateDefinition<Block, BlockState> getStateDefinition() {
    return stateDefinition;
  }

  protected final void registerDefaultState(BlockState state) {
    this.defaultBlockState = state;
  }

  public final BlockState defaultBlockState() {
    return defaultBlockState;
  }

  public BlockState getStateForPlacement(BlockPlaceContext context) {
    return defaultBlockState();
  }

  public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
  }

  /**
   * Minecraft's version spawns break particles and emits a game event; this one only returns the
   * state.
   */
  public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
    return state;
  }

  @Override
  public Item asItem() {
    return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
  }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
    return "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
  }

  public MutableComponent getName() {
    return Component.translatable(getDescriptionId());
  }

  @Override
  public String toString() {
    return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
  }
}
