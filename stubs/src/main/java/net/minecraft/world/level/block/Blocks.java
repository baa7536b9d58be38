// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
  public static final Block AIR = register("air", new Block(Properties.of().noCollission().air().replaceable()));
  public static final Block STONE = register("stone", new Block(Properties.of()));
  public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission()));
  public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable().noCollission().lightLevel(s -> 15)));
  /**
   * Fire here is a plain Block, unlike Minecraft, where it is a FireBlock.
   */
  public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().noCollission().lightLevel(s -> 15)));
  public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.of()));
  public static final Block LANTERN = register("lantern", new LanternBlock(Properties.of().lightLevel(s -> 15).noOcclusion()));

  private static Block register(String name, Block block) {
    return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
  }
}
