package com.ixvavan.kaleidoscope_chinesefood.datagen.loottable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Writes the block and entity loot tables. The registry lookup is made here, since the caller
 * passes only the pack output.
 */
public class LootTableGenerator extends LootTableProvider {
    public LootTableGenerator(PackOutput output) {
        super(output, Set.of(), List.of(
                new SubProviderEntry(BlockLootTables::new, LootContextParamSets.BLOCK),
                new SubProviderEntry(registries -> new EntityLootTables(), LootContextParamSets.ENTITY)
        ), CompletableFuture.supplyAsync(VanillaRegistries::createLookup));
    }
}
