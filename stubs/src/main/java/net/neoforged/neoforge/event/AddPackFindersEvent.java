// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class AddPackFindersEvent extends Event implements IModBusEvent {
  private final PackType packType;
  private final List<Pack> packs;

  public AddPackFindersEvent(PackType packType, List<Pack> packs) {
    this.packType = packType;
    this.packs = packs;
  }

  public PackType getPackType() { return packType; }

  /**
   * Adds the pack even when packType differs from getPackType(), which NeoForge skips.
   */
  public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource,
      boolean alwaysActive, Pack.Position packPosition) {
    packs.add(new Pack(packLocation, packType, packNameDisplay, packSource, alwaysActive, packPosition));
  }
}
