// Stand-in for Create.
package com.simibubi.create.content.contraptions;

import com.sshakusora.kaleidoscope_contraption.mixin.accessor.*;
import net.minecraft.core.*;

import java.util.Set;

/**
 * Create's class gets this interface only through the mixin.
 */
public class TranslatingContraption extends Contraption implements TranslatingContraptionAccessor {
  protected Set<BlockPos> cachedColliders;
  protected Direction cachedColliderDirection;

  @Override
  public void setCachedColliders(Set<BlockPos> colliders) {
    this.cachedColliders = colliders;
  }

  @Override
  public void setCachedColliderDirection(Direction direction) {
    this.cachedColliderDirection = direction;
  }
}
