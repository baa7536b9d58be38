// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockGetter {
    boolean isClientSide();

    RegistryAccess registryAccess();

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }
}
