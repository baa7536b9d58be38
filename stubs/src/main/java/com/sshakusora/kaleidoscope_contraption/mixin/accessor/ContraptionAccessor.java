// Stand-in for Kaleidoscope Contraption: plain replacement written from the mod's calls, not the real code.
package com.sshakusora.kaleidoscope_contraption.mixin.accessor;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

import java.util.Map;

/** Reaches a contraption's queued block entity update tags (the stand-in Contraption implements it). */
public interface ContraptionAccessor {
    Map<BlockPos, CompoundTag> getUpdateTags();
}
