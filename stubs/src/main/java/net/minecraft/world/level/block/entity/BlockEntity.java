// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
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
    // Only the subclass data is read; Minecraft also reads the stored data components here.
    loadAdditional(tag, registries);
  }

  // The block entity's own data plus its type id and position.
  public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    // Data components are not written, unlike Minecraft.
    saveAdditional(tag, registries);
    tag.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
    tag.putInt("x", worldPosition.getX());
    tag.putInt("y", worldPosition.getY());
    tag.putInt("z", worldPosition.getZ());
    return tag;
  }

  // Chunk saving is not modelled, so there is nothing to mark.
  public void setChanged() {
  }

  public boolean isRemoved() {
    return remove;
  }

  public void setRemoved() {
    this.remove = true;
  }
}
