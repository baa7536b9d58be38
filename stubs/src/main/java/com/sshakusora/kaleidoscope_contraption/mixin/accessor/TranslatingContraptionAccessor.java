// Stand-in for Kaleidoscope Contraption: plain replacement written from the mod's calls, not the real code.
package com.sshakusora.kaleidoscope_contraption.mixin.accessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import java.util.Set;

/** Resets a translating contraption's cached colliders (the stand-in TranslatingContraption implements it). */
public interface TranslatingContraptionAccessor {
    void setCachedColliders(Set<BlockPos> colliders);

    void setCachedColliderDirection(Direction direction);
}
