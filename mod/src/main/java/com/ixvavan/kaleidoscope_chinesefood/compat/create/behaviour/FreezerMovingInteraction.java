/*
 * Opens the freezer's menu when a player clicks a freezer block riding on a Create contraption. It
 * uses a virtual block entity created from the contraption's stored block info. The client reports
 * success at once, while the server checks the block entity type, awards the open-freezer
 * statistic and opens the menu.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionVirtualBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModStats;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** Opens the freezer menu for a freezer attached to a moving contraption. */
public class FreezerMovingInteraction extends MovingInteractionBehaviour {

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        if (info == null || !(info.state().getBlock() instanceof FreezerBlock)) {
            return false;
        }
        // The client claims the click immediately; the block entity lookup and menu opening happen
        // only on the server.
        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        BlockEntity be = ContraptionVirtualBlockEntities.getOrCreateBlockEntity(contraptionEntity, localPos, info);
        if (!(be instanceof FreezerBlockEntity freezer)) {
            return false;
        }
        if (player instanceof ServerPlayer serverPlayer) {
            ModStats.awardOpenFreezerStat(serverPlayer);
            // The container size goes into the menu's extra data buffer so the client side can
            // build a menu with the same slot count.
            serverPlayer.openMenu(freezer, buffer -> buffer.writeInt(freezer.getContainerSize()));
        }
        // Returns true even when the player is not a ServerPlayer, so the click is consumed
        // without opening anything.
        return true;
    }
}
