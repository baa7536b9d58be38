// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class BlockDropsEvent extends Event {
  private final ServerLevel level;
  private final BlockEntity blockEntity;
  private final List<ItemEntity> drops;
  private final Entity breaker;

  /**
   * Discards pos, state and tool, which NeoForge's event stores and exposes through getters.
   */
  public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, BlockEntity blockEntity, List<ItemEntity> drops, Entity breaker, ItemStack tool) {
    this.level = level;
    this.blockEntity = blockEntity;
    this.drops = drops;
    this.breaker = breaker;
  }

  public ServerLevel getLevel() { return level; }
  public BlockEntity getBlockEntity() { return blockEntity; }
  public List<ItemEntity> getDrops() { return drops; }
  public Entity getBreaker() { return breaker; }
}
