package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.sshakusora.kaleidoscope_contraption.util.ContraptionInteractionUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModList;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers to read and edit blocks stored inside a Create contraption. All writes go through
 * kaleidoscope_contraption utilities.
 */
public final class ContraptionBlocks {

    private ContraptionBlocks() {
    }

    /**
     * Callers should check this before using update, updateNbt, remove or playSound, because those
     * methods reference that mod's classes.
     */
    public static boolean isKaleidoscopeContraptionLoaded() {
        return ModList.get().isLoaded("kaleidoscope_contraption");
    }

    /**
     * Returns null when the contraption holds no block at pos.
     */
    @Nullable
    public static StructureTemplate.StructureBlockInfo getInfo(AbstractContraptionEntity contraption, BlockPos pos) {
        return contraption.getContraption().getBlocks().get(pos);
    }

    public static boolean is(AbstractContraptionEntity contraption, BlockPos pos, Block block) {
        StructureTemplate.StructureBlockInfo info = getInfo(contraption, pos);
        return info != null && info.state().getBlock() == block;
    }

    /**
     * The position tags are removed so the stored NBT carries no world position. The block info
     * keeps its own pos.
     */
    public static CompoundTag save(BlockEntity blockEntity, Level level) {
        CompoundTag nbt = blockEntity.saveWithFullMetadata(level.registryAccess());
        nbt.remove("x");
        nbt.remove("y");
        nbt.remove("z");
        return nbt;
    }

    public static void update(
            AbstractContraptionEntity contraption,
            BlockPos pos,
            BlockState state,
            @Nullable CompoundTag nbt
    ) {
        ContraptionInteractionUtil.updateContraptionData(
                contraption,
                pos,
                new StructureTemplate.StructureBlockInfo(pos, state, nbt)
        );
    }

    /**
     * Only the NBT is replaced and the stored block state is kept. Does nothing if the block is
     * already gone. Unlike update, this uses the local variant.
     */
    public static void updateNbt(
            AbstractContraptionEntity contraption,
            BlockPos pos,
            CompoundTag nbt
    ) {
        StructureTemplate.StructureBlockInfo info = getInfo(contraption, pos);
        if (info == null) {
            return;
        }

        ContraptionInteractionUtil.updateContraptionDataLocally(
                contraption,
                pos,
                new StructureTemplate.StructureBlockInfo(pos, info.state(), nbt)
        );
    }

    /**
     * The order matters: the block is removed first, bounds are recomputed without it, and the
     * sync carries those new bounds.
     */
    public static void remove(AbstractContraptionEntity contraption, BlockPos pos) {
        ContraptionInteractionUtil.removeBlockFromContraption(contraption, pos);
        AABB bounds = ContraptionInteractionUtil.recalculateBounds(contraption);
        ContraptionInteractionUtil.syncBlockRemoval(contraption, pos, bounds);
    }

    public static void playSound(
            AbstractContraptionEntity contraption,
            BlockPos pos,
            SoundEvent sound,
            SoundSource source,
            float volume,
            float pitch
    ) {
        ContraptionInteractionUtil.playSound(contraption, pos, sound, source, volume, pitch);
    }
}
