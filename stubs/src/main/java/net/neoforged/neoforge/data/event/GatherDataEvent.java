// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event implements IModBusEvent {
  private final DataGenerator generator;
  private final ExistingFileHelper existingFileHelper;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final boolean client;
  private final boolean server;

  public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper,
              CompletableFuture<HolderLookup.Provider> lookupProvider, boolean client, boolean server) {
    this.generator = generator;
    this.existingFileHelper = existingFileHelper;
    this.lookupProvider = lookupProvider;
    this.client = client;
    this.server = server;
  }

  public DataGenerator getGenerator() {
    return generator;
  }

  public ExistingFileHelper getExistingFileHelper() {
    return existingFileHelper;
  }

  public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
    return lookupProvider;
  }

  public boolean includeClient() {
    return client;
  }

  public boolean includeServer() {
    return server;
  }
}
