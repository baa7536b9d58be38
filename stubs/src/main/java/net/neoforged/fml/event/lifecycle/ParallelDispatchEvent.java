// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
  private final List<Runnable> work = new ArrayList<>();

  /**
   * The returned future never completes, unlike NeoForge, where it completes once the work has
   * run.
   */
  public CompletableFuture<Void> enqueueWork(Runnable runnable) {
    work.add(runnable);
    return new CompletableFuture<>();
  }

  public void runEnqueuedWork() {
    work.forEach(Runnable::run);
    work.clear();
  }
}
