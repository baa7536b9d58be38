// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
  protected final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
  private final PackOutput output;
  private final String modid;

  public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
    this.output = output;
    this.modid = modid;
  }

  protected abstract void registerStatesAndModels();

  public VariantBlockStateBuilder getVariantBuilder(Block block) {
    return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
  }

  public void simpleBlock(Block block, ModelFile model) {
    getVariantBuilder(block).setModels("", new ConfiguredModel(model, 0));
  }

  @Override
  public CompletableFuture<?> run(CachedOutput cache) {
    registeredBlocks.clear();
    registerStatesAndModels();
    PackOutput.PathProvider states = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
    // Only block state files are written, while NeoForge's provider also writes the block and item
    // models built through models() and itemModels().
    registeredBlocks.forEach((block, builder) -> DataProvider.saveStable(cache, builder.toJson(), states.json(BuiltInRegistries.BLOCK.getKey(block))));
    return CompletableFuture.completedFuture(null);
  }

  @Override
  public String getName() {
    return "Block States: " + modid;
  }
}
