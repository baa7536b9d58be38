// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.mixin.accessor;

import net.minecraft.core.*;
import net.minecraft.nbt.*;

import java.util.Map;

public interface ContraptionAccessor {
  Map<BlockPos, CompoundTag> getUpdateTags();
}
