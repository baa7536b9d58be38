// Stand-in for Create, written from the mod's calls.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.sshakusora.kaleidoscope_contraption.mixin.accessor.ContraptionAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import java.util.*;

public class Contraption implements ContraptionAccessor {
    protected final Map<BlockPos, StructureBlockInfo> blocks = new LinkedHashMap<>();
    protected final Map<BlockPos, MovingInteractionBehaviour> interactors = new HashMap<>();
    protected final Map<BlockPos, CompoundTag> updateTags = new HashMap<>();
    private Set<BlockPos> colliders;
    private Map<BlockPos, StructureBlockInfo> renderedBlocks;
    public BlockPos anchor = BlockPos.ZERO;

    public void addBlock(StructureBlockInfo info) {
        blocks.put(info.pos(), info);
        MovingInteractionBehaviour behaviour = MovingInteractionBehaviour.REGISTRY.get(info.state().getBlock());
        if (behaviour != null) {
            interactors.put(info.pos(), behaviour);
        }
        invalidateColliders();
    }

    public Map<BlockPos, StructureBlockInfo> getBlocks() {
        return blocks;
    }

    public Map<BlockPos, MovingInteractionBehaviour> getInteractors() {
        return interactors;
    }

    @Override
    public Map<BlockPos, CompoundTag> getUpdateTags() {
        return updateTags;
    }

    public Set<BlockPos> getColliders() {
        if (colliders == null) {
            colliders = new HashSet<>();
            blocks.forEach((pos, info) -> {
                if (!info.state().isAir()) {
                    colliders.add(pos);
                }
            });
        }
        return colliders;
    }

    public void invalidateColliders() {
        colliders = null;
    }

    public Map<BlockPos, StructureBlockInfo> getRenderedBlocks() {
        if (renderedBlocks == null) {
            renderedBlocks = new LinkedHashMap<>(blocks);
        }
        return renderedBlocks;
    }

    public void resetClientContraption() {
        renderedBlocks = null;
    }
}
