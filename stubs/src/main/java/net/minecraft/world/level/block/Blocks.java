// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class Blocks {
  public static final Block AIR = register("air", new Block(Properties.of().noCollission().noLootTable().air().replaceable()));
  public static final Block VOID_AIR = register("void_air", new Block(Properties.of().noCollission().noLootTable().air().replaceable()));
  public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F, 6.0F)));
  public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6F).sound(SoundType.GRASS)));
  public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5F).sound(SoundType.GRAVEL)));
  public static final Block FARMLAND = register("farmland", new Block(Properties.of().strength(0.6F).sound(SoundType.GRAVEL)) {
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      builder.add(BlockStateProperties.MOISTURE);
    }
  });
  public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission().strength(100.0F).noLootTable()));
  public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable().noCollission().strength(100.0F).lightLevel(s -> 15).noLootTable()));
  public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().noCollission().instabreak().lightLevel(s -> 15).noLootTable()));
  public static final Block LANTERN = register("lantern", new LanternBlock(Properties.of().strength(3.5F).sound(SoundType.LANTERN).lightLevel(s -> 15).noOcclusion()));

  private static Block register(String name, Block block) {
    return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
  }
}
