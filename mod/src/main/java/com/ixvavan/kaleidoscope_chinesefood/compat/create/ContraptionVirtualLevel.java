/*
 * Lets block entities inside a Create contraption read and write their world through an ordinary
 * Level interface, with every position given in contraption-local coordinates. Block entities must
 * be added with putBlockEntity before getBlockEntity or the save paths can see them. setBlock and
 * removeBlock forward to ContraptionBlocks, which writes the contraption, clears colliders and
 * sends the change to clients. sendBlockUpdated stores only the block entity's NBT. isClientSide
 * always returns false, so code running against this level takes its server-side paths.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.ContraptionWorld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * 伪 Level：让动态结构内的方块实体（冰柜、泡菜坛、碗堆）通过 getLevel() 拿到一个可用的世界。
 * 方块的改动与移除写回动态结构并同步给客户端，邻居更新等则全部 no-op。
 */
public class ContraptionVirtualLevel extends ContraptionWorld {
    private final AbstractContraptionEntity entity;
    /**
     * Keyed by local position. getBlockEntity reads only this map, so a position with no
     * registered entry returns null.
     */
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public ContraptionVirtualLevel(AbstractContraptionEntity entity) {
        super(entity.level(), entity.getContraption());
        this.entity = entity;
    }

    public AbstractContraptionEntity getEntity() {
        return entity;
    }

    public void putBlockEntity(BlockPos pos, BlockEntity be) {
        blockEntities.put(pos, be);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean isClientSide() {
        return false;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /**
     * When a block entity is registered, its freshly saved data replaces the stored NBT so a state
     * change keeps its contents. Without one, the existing NBT carries over, or stays null if no
     * block is stored.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(entity, pos);
        CompoundTag nbt = info == null ? null : info.nbt();
        BlockEntity be = blockEntities.get(pos);
        if (be != null) {
            nbt = ContraptionBlocks.save(be, this);
        }
        ContraptionBlocks.update(entity, pos, state, nbt);
        // The block entity's own state is updated after the contraption is written, so it matches
        // the state that was just sent.
        if (be != null) {
            be.setBlockState(state);
        }
        return true;
    }

    @Override
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL, 512);
    }

    @Override
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // Always returns true. The entry in blockEntities stays until removeBlockEntity is called.
        ContraptionBlocks.remove(entity, pos);
        return true;
    }

    /**
     * Routes to removeBlock whatever dropBlock and source are.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity source) {
        return removeBlock(pos, false);
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Does nothing unless both a stored block and a registered block entity exist at pos. Only
        // the NBT is rewritten, through updateNbt, so no packet is sent from here.
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(entity, pos);
        BlockEntity be = blockEntities.get(pos);
        if (info == null || be == null) {
            return;
        }
        ContraptionBlocks.updateNbt(entity, pos, ContraptionBlocks.save(be, this));
    }

    public void blockEntityChanged(BlockPos pos) {
        // The tick writes block entity data back via ContraptionBlocks.updateNbt instead.
    }

    // ---- 不需要的全部 no-op ----

    @Override
    public void updateNeighborsAt(BlockPos pos, Block ignored) {
    }

    @Override
    public void updateNeighbourForOutputSignal(BlockPos pos, Block ignored) {
    }

    @Override
    public void invalidateCapabilities(BlockPos pos) {
    }

    @Override
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The sound plays at the block's current world position, found by mapping pos through the
        // contraption entity.
        ContraptionBlocks.playSound(entity, pos, sound, source, volume, pitch);
    }
}
