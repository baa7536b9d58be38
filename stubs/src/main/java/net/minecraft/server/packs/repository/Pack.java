// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;

public record Pack(ResourceLocation location, PackType type, Component title, PackSource source, boolean required, Position position) {
  public enum Position {
    TOP, BOTTOM
  }
}
