// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

import java.util.*;
import java.util.function.Predicate;

public class Level implements LevelAccessor {
  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  protected final List<Entity> entities = new ArrayList<>();
  public final List<PlayedSound> playedSounds = new ArrayList<>();
  public final List<Explosion> explosions = new ArrayList<>();
  private final RegistryAccess registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
  private final RecipeManager recipeManager = new RecipeManager();
  private long gameTime;
  private int nextEntityId = 1;

  protected Level(boolean isClientSide) {
    this.isClientSide = isClientSide;
  }

  public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

  public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
  }

  public record Explosion(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
  }

  @Override
  public boolean isClientSide() {
    return isClientSide;
  }

  @Override
  public RegistryAccess registryAccess() {
    return registryAccess;
  }

  public RecipeManager getRecipeManager() {
    return recipeManager;
  }

  @Override
  public RandomSource getRandom() {
    return random;
  }

  public long getGameTime() {
    return gameTime;
  }

  public int getMaxBuildHeight() {
    // A fixed height for every level in this stub; in Minecraft it comes from the dimension.
    return 320;
  }

  @Override
  public BlockState getBlockState(BlockPos pos) {
    return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
  }

  @Override
  public FluidState getFluidState(BlockPos pos) {
    return getBlockState(pos).getFluidState();
  }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
    return setBlock(pos, state, Block.UPDATE_ALL);
  }

  @Override
  public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
    // Unlike Minecraft, no position is rejected for lying outside the build height, and the new
    // state's onPlace is never called.
    BlockState old = getBlockState(pos);
    if (old == state) {
      return false;
    }
    pos = pos.immutable();
    if (state.isAir()) {
      blocks.remove(pos);
    } else {
      blocks.put(pos, state);
    }
    if (!isClientSide) {
      old.onRemove(this, pos, state, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
    } else if (!old.is(state.getBlock())) {
      removeBlockEntity(pos);
    }
    if (getBlockState(pos) != state) {
      return true;
    }
    if (state.hasBlockEntity()) {
      BlockEntity blockEntity = blockEntities.get(pos);
      if (blockEntity == null || !blockEntity.getType().isValid(state)) {
        setBlockEntity(((EntityBlock) state.getBlock()).newBlockEntity(pos, state));
      } else {
        blockEntity.setBlockState(state);
      }
    }
    if ((flags & Block.UPDATE_CLIENTS) != 0) {
      sendBlockUpdated(pos, old, state, flags);
    }
    if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
      updateNeighborsAt(pos, old.getBlock());
    }
    if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) {
      state.updateNeighbourShapes(this, pos, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), recursionLeft - 1);
    }
    return true;
  }

  @Override
  public boolean removeBlock(BlockPos pos, boolean isMoving) {
    return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
  }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) {
    return destroyBlock(pos, dropBlock, entity, 512);
  }

  @Override
  public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
    // Minecraft also plays the block's break effect and emits a game event; this stub only drops
    // and replaces.
    BlockState state = getBlockState(pos);
    if (state.isAir()) {
      return false;
    }
    if (dropBlock) {
      Block.dropResources(state, this, pos, getBlockEntity(pos), entity, ItemStack.EMPTY);
    }
    return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL, recursionLeft);
  }

  /**
   * Empty here, as are the three methods below; in Minecraft these notify clients, neighbouring
   * blocks, comparators and cached capability lookups of the change.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
  }

  public void updateNeighborsAt(BlockPos pos, Block block) {
  }

  public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
  }

  public void invalidateCapabilities(BlockPos pos) {
  }

  // As a hopper asks: the provider registered for the block entity's type, or null.
  public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
    BlockEntity blockEntity = getBlockEntity(pos);
    var provider = blockEntity == null ? null : capability.providers.get(blockEntity.getType());
    return provider == null ? null : provider.getCapability(blockEntity, context);
  }

  @Override
  public BlockEntity getBlockEntity(BlockPos pos) {
    return blockEntities.get(pos);
  }

  public void setBlockEntity(BlockEntity blockEntity) {
    blockEntity.setLevel(this);
    BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    if (old != null && old != blockEntity) {
      old.setRemoved();
    }
  }

  public void removeBlockEntity(BlockPos pos) {
    BlockEntity blockEntity = blockEntities.remove(pos);
    if (blockEntity != null) {
      blockEntity.setRemoved();
    }
  }

  @Override
  public boolean addFreshEntity(Entity entity) {
    if (entity.getId() == 0) {
      entity.setId(nextEntityId++);
    }
    entity.setLevel(this);
    entities.add(entity);
    return true;
  }

  public Entity getEntity(int id) {
    return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
  }

  public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> predicate) {
    return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(area) && predicate.test(e)).toList();
  }

  public List<? extends Player> players() {
    return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
  }

  @Override
  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
  }

  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
    playSound(player, pos, sound, source, 1.0F, 1.0F);
  }

  /**
   * Sounds are only recorded in playedSounds here; nothing is played or sent to clients.
   */
  public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    playedSounds.add(new PlayedSound(player, x, y, z, sound, source, volume, pitch));
  }

  /**
   * Only recorded in explosions; unlike Minecraft, no block is broken and no entity is hurt.
   */
  public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
    explosions.add(explosion);
    return explosion;
  }

  /**
   * A much smaller tick than Minecraft's: it advances game time, ticks block entities in insertion
   * order and then entities, and afterwards drops removed entities.
   */
  public void tick() {
    gameTime++;
    for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
      if (!blockEntity.isRemoved()) {
        tickBlockEntity(blockEntity);
      }
    }
    for (Entity entity : new ArrayList<>(entities)) {
      if (!entity.isRemoved()) {
        entity.tick();
      }
    }
    entities.removeIf(Entity::isRemoved);
  }

  @SuppressWarnings("unchecked")
  private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
    BlockState state = getBlockState(blockEntity.getBlockPos());
    BlockEntityTicker<T> ticker = state.getTicker(this, (BlockEntityType<T>) blockEntity.getType());
    if (ticker != null) {
      ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
  }
}
