// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    // One stored block: where it is, its state, and its block entity data (null if none).
    public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
        @Override
        public String toString() {
            return String.format("<StructureBlockInfo | %s | %s | %s>", pos, state, nbt);
        }
    }
}
