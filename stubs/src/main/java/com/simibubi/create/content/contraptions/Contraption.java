// Stand-in for Create: plain replacement written from the mod's calls, not the real code.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.sshakusora.kaleidoscope_contraption.mixin.accessor.ContraptionAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The blocks a contraption carries, keyed by local position, with the behaviours that handle clicks on them.
 * updateTags holds block entity data queued for clients (read through ContraptionAccessor).
 */
public class Contraption implements ContraptionAccessor {
    protected final Map<BlockPos, StructureBlockInfo> blocks = new LinkedHashMap<>();
    protected final Map<BlockPos, MovingInteractionBehaviour> interactors = new HashMap<>();
    protected final Map<BlockPos, CompoundTag> updateTags = new HashMap<>();
    private Set<BlockPos> colliders;
    private Map<BlockPos, StructureBlockInfo> renderedBlocks;
    public BlockPos anchor = BlockPos.ZERO;

    /** Adds a block and, if its block has a registered behaviour, its interactor. */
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

    /** Local positions of the blocks that collide (every non-air block), rebuilt after invalidateColliders. */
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

    /** The block snapshot the client draws, taken again after resetClientContraption. */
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
