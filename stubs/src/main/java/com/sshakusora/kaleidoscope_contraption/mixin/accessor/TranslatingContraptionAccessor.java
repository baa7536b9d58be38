// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.mixin.accessor;

import net.minecraft.core.*;

import java.util.Set;

public interface TranslatingContraptionAccessor {
  void setCachedColliders(Set<BlockPos> colliders);

  void setCachedColliderDirection(Direction direction);
}
