// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

import java.util.Set;

public class BlockEntityType<T extends BlockEntity> {
  private final BlockEntitySupplier<? extends T> factory;
  private final Set<Block> validBlocks;

  public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) {
    this.factory = factory;
    this.validBlocks = validBlocks;
  }

  public static ResourceLocation getKey(BlockEntityType<?> type) {
    return BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type);
  }

  public T create(BlockPos pos, BlockState state) {
    return factory.create(pos, state);
  }

  public boolean isValid(BlockState state) {
    return validBlocks.contains(state.getBlock());
  }

  @FunctionalInterface
  public interface BlockEntitySupplier<T extends BlockEntity> {
    T create(BlockPos pos, BlockState state);
  }

  public static final class Builder<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
      this.factory = factory;
      this.validBlocks = validBlocks;
    }

    public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
      return new Builder<>(factory, Set.copyOf(java.util.Arrays.asList(validBlocks)));
    }

    public BlockEntityType<T> build(Object dataType) {
      return new BlockEntityType<>(factory, validBlocks, dataType);
    }
  }
}
