// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.*;
import com.sshakusora.kaleidoscope_contraption.mixin.accessor.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import java.util.*;

/**
 * Create's Contraption gets this interface only through the mixin, not by declaring it.
 */
public class Contraption implements ContraptionAccessor {
  protected final Map<BlockPos, StructureBlockInfo> blocks = new LinkedHashMap<>();
  protected final Map<BlockPos, MovingInteractionBehaviour> interactors = new HashMap<>();
  protected final Map<BlockPos, CompoundTag> updateTags = new HashMap<>();
  private Set<BlockPos> colliders;
  private Map<BlockPos, StructureBlockInfo> renderedBlocks;

  public Map<BlockPos, StructureBlockInfo> getBlocks() {
    return blocks;
  }

  public Map<BlockPos, MovingInteractionBehaviour> getInteractors() {
    return interactors;
  }

  @Override
  public Map<BlockPos, CompoundTag> getUpdateTags() {
    return updateTags;
  }

  public void invalidateColliders() {
    colliders = null;
  }

  public void resetClientContraption() {
    renderedBlocks = null;
  }
}
