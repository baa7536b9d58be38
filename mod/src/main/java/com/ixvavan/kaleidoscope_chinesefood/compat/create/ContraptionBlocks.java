/*
 * Changes blocks stored in a Create contraption's block map, keyed by contraption-local position,
 * and keeps tracking clients and optional collider and update-tag caches in step. update and
 * remove follow one order: write the map, mirror the NBT into the update-tag map, invalidate
 * colliders, then send a ContraptionBlockDataPayload. updateNbt only rewrites the NBT and the
 * update tag. It sends no packet and does not touch the colliders. The cached colliders and update
 * tags are reached through accessor casts, and those casts run only after
 * isKaleidoscopeContraptionLoaded returns true.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.TranslatingContraption;
import com.sshakusora.kaleidoscope_contraption.mixin.accessor.ContraptionAccessor;
import com.sshakusora.kaleidoscope_contraption.mixin.accessor.TranslatingContraptionAccessor;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public final class ContraptionBlocks {
    private ContraptionBlocks() {
    }

    /**
     * Checked before every cast to the accessor interfaces below.
     */
    public static boolean isKaleidoscopeContraptionLoaded() {
        return ModList.get().isLoaded("kaleidoscope_contraption");
    }

    /**
     * localPos is in the contraption's own coordinates, not world coordinates. The result is null
     * when no block is stored there.
     */
    @Nullable
    public static StructureTemplate.StructureBlockInfo getInfo(AbstractContraptionEntity entity, BlockPos localPos) {
        return entity.getContraption().getBlocks().get(localPos);
    }

    /**
     * Returns false when no block is stored at localPos, so callers need no null check.
     */
    public static boolean is(AbstractContraptionEntity entity, BlockPos localPos, Block block) {
        StructureTemplate.StructureBlockInfo info = getInfo(entity, localPos);
        return info != null && info.state().getBlock() == block;
    }

    /**
     * The x, y and z keys are stripped so the tag carries no absolute position; the stored block
     * info already holds the local position as its key.
     */
    public static CompoundTag save(BlockEntity be, Level level) {
        CompoundTag tag = be.saveWithFullMetadata(level.registryAccess());
        tag.remove("x");
        tag.remove("y");
        tag.remove("z");
        return tag;
    }

    /**
     * nbt may be null, for a block with no data. The packet then carries an empty tag, which the
     * client turns back into null.
     */
    public static void update(AbstractContraptionEntity entity, BlockPos localPos, BlockState state, @Nullable CompoundTag nbt) {
        Contraption contraption = entity.getContraption();
        contraption.getBlocks().put(localPos, new StructureTemplate.StructureBlockInfo(localPos, state, nbt));
        writeUpdateTag(contraption, localPos, nbt);
        // Invalidate Create-owned colliders; Kaleidoscope-owned cached colliders must also be recalculated
        // otherwise an opened/updated part keeps blocking like the old closed state.
        contraption.invalidateColliders();
        invalidateCachedColliders(contraption);
        sync(entity, localPos, state, nbt);
    }

    /**
     * Returns without doing anything when no block is stored at localPos. The state is kept, and
     * neither colliders nor clients are updated by this method.
     */
    public static void updateNbt(AbstractContraptionEntity entity, BlockPos localPos, CompoundTag nbt) {
        StructureTemplate.StructureBlockInfo info = getInfo(entity, localPos);
        if (info == null) {
            return;
        }

        Contraption contraption = entity.getContraption();
        contraption.getBlocks().put(localPos, new StructureTemplate.StructureBlockInfo(localPos, info.state(), nbt));
        writeUpdateTag(contraption, localPos, nbt);
    }

    /**
     * Sends the default air state, which the client handler reads as a removal. A null tag clears
     * the update-tag entry.
     */
    public static void remove(AbstractContraptionEntity entity, BlockPos localPos) {
        Contraption contraption = entity.getContraption();
        contraption.getBlocks().remove(localPos);
        contraption.getInteractors().remove(localPos);
        writeUpdateTag(contraption, localPos, null);
        contraption.invalidateColliders();
        invalidateCachedColliders(contraption);
        sync(entity, localPos, Blocks.AIR.defaultBlockState(), null);
    }

    public static void invalidateCachedColliders(Contraption contraption) {
        if (isKaleidoscopeContraptionLoaded()) {
            resetCachedColliders(contraption);
        }
    }

    /**
     * Only TranslatingContraption has these cached fields here, so other contraption types are
     * left unchanged. Both the colliders and their direction are cleared together.
     */
    private static void resetCachedColliders(Contraption contraption) {
        if (contraption instanceof TranslatingContraption translatingContraption) {
            TranslatingContraptionAccessor accessor = (TranslatingContraptionAccessor) (Object) translatingContraption;
            accessor.setCachedColliders(null);
            accessor.setCachedColliderDirection(null);
        }
    }

    /**
     * A copy is stored so later edits to the caller's tag do not change the stored update tag. A
     * null tag removes the entry.
     */
    private static void writeUpdateTag(Contraption contraption, BlockPos localPos, @Nullable CompoundTag nbt) {
        if (!isKaleidoscopeContraptionLoaded()) {
            return;
        }

        Map<BlockPos, CompoundTag> updateTags = ((ContraptionAccessor) (Object) contraption).getUpdateTags();
        if (nbt == null) {
            updateTags.remove(localPos);
        } else {
            updateTags.put(localPos, nbt.copy());
        }
    }

    /**
     * Reaches only players tracking this entity, and a null tag is sent as an empty one.
     */
    private static void sync(AbstractContraptionEntity entity, BlockPos localPos, BlockState state, @Nullable CompoundTag nbt) {
        PacketDistributor.sendToPlayersTrackingEntity(
                entity,
                new ContraptionBlockDataPayload(entity.getId(), localPos, state, nbt == null ? new CompoundTag() : nbt)
        );
    }

    public static void playSound(AbstractContraptionEntity entity, BlockPos localPos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Maps the centre of the local block to world space with partial tick 1.0F. For example,
        // local (0,0,0) becomes the world position of (0.5, 0.5, 0.5) on the moving contraption.
        Vec3 soundPos = entity.toGlobalVector(Vec3.atCenterOf(localPos), 1.0F);
        // Passing a null player means no listener is left out of the sound.
        entity.level().playSound(null, soundPos.x, soundPos.y, soundPos.z, sound, source, volume, pitch);
    }
}
