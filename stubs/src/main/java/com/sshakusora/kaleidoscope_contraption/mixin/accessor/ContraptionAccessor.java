// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.mixin.accessor;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

import java.util.Map;

public interface ContraptionAccessor {
  Map<BlockPos, CompoundTag> getUpdateTags();
}
