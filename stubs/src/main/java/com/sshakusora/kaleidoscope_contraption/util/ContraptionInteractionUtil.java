// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.util;

import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public final class ContraptionInteractionUtil {
  private ContraptionInteractionUtil() {
  }

  public static StructureBlockInfo getInfo(AbstractContraptionEntity entity, BlockPos localPos) {
    return entity.getContraption().getBlocks().get(localPos);
  }

  public static void setBlock(AbstractContraptionEntity entity, BlockPos localPos, BlockState state, CompoundTag nbt) {
    Contraption contraption = entity.getContraption();
    contraption.getBlocks().put(localPos, new StructureBlockInfo(localPos, state, nbt));
    if (nbt == null) {
      contraption.getUpdateTags().remove(localPos);
    } else {
      contraption.getUpdateTags().put(localPos, nbt.copy());
    }
    invalidate(contraption);
  }

  public static void removeBlock(AbstractContraptionEntity entity, BlockPos localPos) {
    Contraption contraption = entity.getContraption();
    contraption.getBlocks().remove(localPos);
    contraption.getInteractors().remove(localPos);
    contraption.getUpdateTags().remove(localPos);
    invalidate(contraption);
  }

  private static void invalidate(Contraption contraption) {
    contraption.invalidateColliders();
    if (contraption instanceof TranslatingContraption translating) {
      translating.setCachedColliders(null);
      translating.setCachedColliderDirection(null);
    }
    contraption.resetClientContraption();
  }
}
