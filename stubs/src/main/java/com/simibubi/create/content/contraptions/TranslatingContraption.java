// Stand-in for Create: plain replacement written from the mod's calls, not the real code.
package com.simibubi.create.content.contraptions;

import com.sshakusora.kaleidoscope_contraption.mixin.accessor.TranslatingContraptionAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import java.util.Set;

/** A contraption that only moves in straight lines, caching its front faces for one movement direction. */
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
