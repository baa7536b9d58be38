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
  private static final Map<BlockState, Integer> ID_BY_STATE = new IdentityHashMap<>();

  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultBlockState;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    this.stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
    synchronized (STATE_BY_ID) {
      for (BlockState state : stateDefinition.getPossibleStates()) {
        ID_BY_STATE.put(state, STATE_BY_ID.size());
        STATE_BY_ID.add(state);
      }
    }
    registerDefaultState(stateDefinition.any());
  }

  public static int getId(BlockState state) {
    return state == null ? 0 : ID_BY_STATE.getOrDefault(state, -1);
  }

  public static BlockState stateById(int id) {
    return id >= 0 && id < STATE_BY_ID.size() ? STATE_BY_ID.get(id) : Blocks.AIR.defaultBlockState();
  }

  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
  }

  public static boolean isShapeFullBlock(VoxelShape shape) {
    return shape.toAabbs().stream().anyMatch(a -> a.minX <= 0 && a.minY <= 0 && a.minZ <= 0
        && a.maxX >= 1 && a.maxY >= 1 && a.maxZ >= 1);
  }

  public static boolean canSupportCenter(LevelReader level, BlockPos pos, Direction direction) {
    return level.getBlockState(pos).isFaceSturdy(level, pos, direction);
  }

  public static void updateOrDestroy(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
    if (newState == oldState) {
      return;
    }
    if (!newState.isAir()) {
      level.setBlock(pos, newState, flags & ~UPDATE_SUPPRESS_DROPS, recursionLeft);
    } else if (!level.isClientSide()) {
      level.destroyBlock(pos, (flags & UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft);
    }
  }

  public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity,
                      Entity entity, ItemStack tool) {
    List<ItemStack> drops = new ArrayList<>();
    Item item = state.getBlock().asItem();
    boolean foot = state.getOptionalValue(BlockStateProperties.BED_PART).orElse(BedPart.HEAD) == BedPart.FOOT;
    if (!state.isAir() && !foot && !state.getBlock().noLootTable && item != Items.AIR) {
      drops.add(new ItemStack(item));
    }
    return drops;
  }

  public static void dropResources(BlockState state, Level level, BlockPos pos) {
    dropResources(state, level, pos, null, null, ItemStack.EMPTY);
  }

  public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
    if (level instanceof ServerLevel serverLevel) {
      List<ItemEntity> drops = new ArrayList<>();
      for (ItemStack stack : getDrops(state, serverLevel, pos, blockEntity, entity, tool)) {
        drops.add(itemEntityAt(level, pos, stack));
      }
      BlockDropsEvent event = new BlockDropsEvent(serverLevel, pos, state, blockEntity, drops, entity, tool);
      NeoForge.EVENT_BUS.post(event);
      for (ItemEntity drop : event.getDrops()) {
        level.addFreshEntity(drop);
      }
    }
  }

  public static void popResource(Level level, BlockPos pos, ItemStack stack) {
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

  public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
    return state;
  }

  public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
    dropResources(state, level, pos, blockEntity, player, tool);
  }

  @Override
  public Item asItem() {
    return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
  }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
    return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
  }

  public MutableComponent getName() {
    return Component.translatable(getDescriptionId());
  }

  @Override
  public String toString() {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
    return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
  }
}
