// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class FluidState {
  private final Fluid type;

  FluidState(Fluid type) { this.type = type; }
  public Fluid getType() { return type; }
  public boolean isEmpty() { return type == Fluids.EMPTY; }
  public boolean is(Fluid fluid) { return type == fluid; }
  public boolean is(TagKey<Fluid> tag) { return type.is(tag); }
  /**
   * Gives default states only; Minecraft carries the fluid's level over.
   */
  public BlockState createLegacyBlock() { return (type == Fluids.WATER ? Blocks.WATER : type == Fluids.LAVA ? Blocks.LAVA : Blocks.AIR).defaultBlockState(); }
}
