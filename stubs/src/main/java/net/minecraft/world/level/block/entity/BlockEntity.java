// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected final BlockPos worldPosition;
  protected Level level;
  protected boolean remove;
  private BlockState blockState;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    this.type = type;
    this.worldPosition = pos.immutable();
    this.blockState = blockState;
  }

  public Level getLevel() {
    return level;
  }

  public void setLevel(Level level) {
    this.level = level;
  }

  public BlockPos getBlockPos() {
    return worldPosition;
  }

  public BlockState getBlockState() {
    return blockState;
  }

  public void setBlockState(BlockState blockState) {
    this.blockState = blockState;
  }

  public BlockEntityType<?> getType() {
    return type;
  }

  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
  }

  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
  }

  public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
    loadAdditional(tag, registries);
  }

  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    saveAdditional(tag, registries);
    return tag;
  }

  public final CompoundTag saveWithId(HolderLookup.Provider registries) {
    CompoundTag tag = saveWithoutMetadata(registries);
    saveId(tag);
    return tag;
  }

  public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = saveWithId(registries);
    tag.putInt("x", worldPosition.getX());
    tag.putInt("y", worldPosition.getY());
    tag.putInt("z", worldPosition.getZ());
    return tag;
  }

  private void saveId(CompoundTag tag) {
    ResourceLocation id = BlockEntityType.getKey(type);
    if (id == null) {
      throw new IllegalStateException(this + " is missing a mapping! This is a bug!");
    }
    tag.putString("id", id.toString());
  }

  public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
    return new CompoundTag();
  }

  public Packet<ClientGamePacketListener> getUpdatePacket() {
    return null;
  }

  public void setChanged() {
    if (level != null) {
      setChanged(level, worldPosition, blockState);
    }
  }

  protected static void setChanged(Level level, BlockPos pos, BlockState state) {
    level.blockEntityChanged(pos);
    if (!state.isAir()) {
      level.updateNeighbourForOutputSignal(pos, state.getBlock());
    }
  }

  public boolean isRemoved() {
    return remove;
  }

  public void setRemoved() {
    this.remove = true;
  }

  public void clearRemoved() {
    this.remove = false;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "@" + worldPosition;
  }
}
