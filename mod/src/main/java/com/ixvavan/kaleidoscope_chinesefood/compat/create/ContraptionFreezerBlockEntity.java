/*
 * A freezer block entity that lives inside a moving Create contraption. Its menu stays valid only
 * while the contraption entity exists and the player is close to where the block currently is in
 * the world.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ContraptionFreezerBlockEntity extends FreezerBlockEntity {
    private final AbstractContraptionEntity contraptionEntity;

    public ContraptionFreezerBlockEntity(BlockPos pos, BlockState state, AbstractContraptionEntity contraptionEntity) {
        super(pos, state);
        this.contraptionEntity = contraptionEntity;
    }

    @Override
    public boolean stillValid(Player player) {
        if (contraptionEntity.isRemoved()) {
            return false;
        }

        // getBlockPos is local here, so it is first mapped to world space. The limit of 64.0 is
        // the square of 8 blocks: a player 7 blocks away gives 49, which is valid, while 9 blocks
        // away gives 81, which is not.
        Vec3 center = contraptionEntity.toGlobalVector(Vec3.atCenterOf(getBlockPos()), 1.0F);
        return player.distanceToSqr(center) <= 64.0D;
    }
}
