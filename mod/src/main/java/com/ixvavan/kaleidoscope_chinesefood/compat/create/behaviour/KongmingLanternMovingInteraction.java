/*
 * Lights a kongming lantern carried by a Create contraption with a fire charge or flint and steel,
 * turning the block into a free lantern entity. The checks run in order: the contraption support
 * flag, the block type, then the held igniter. Only after all three pass does the client return
 * true. On the server a lantern entity is spawned at the block's world position, facing the
 * contraption's yaw. The block is then removed from the contraption, the igniter is spent unless
 * the player has instabuild, and a matching sound plays.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.KongmingLanternBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

/** Lights a kongming lantern attached to a moving contraption: spawns a lantern entity and removes the block from the contraption.*/
public class KongmingLanternMovingInteraction extends MovingInteractionBehaviour {

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        if (!ContraptionBlocks.isKaleidoscopeContraptionLoaded()) {
            return false;
        }

        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        if (info == null || !(info.state().getBlock() instanceof KongmingLanternBlock)) {
            return false;
        }

        ItemStack stack = player.getItemInHand(hand);
        boolean fireCharge = stack.is(Items.FIRE_CHARGE);
        // The item test comes before the client-side return, so both sides reject a click without
        // an igniter in the same way.
        if (!fireCharge && !(stack.getItem() instanceof FlintAndSteelItem)) {
            return false;
        }

        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        // Converts the block centre from contraption-local space to world space at partial tick
        // 1.0, so the lantern appears where the moving block currently is.
        Vec3 worldPos = contraptionEntity.toGlobalVector(Vec3.atCenterOf(localPos), 1.0f);

        KongmingLanternEntity lantern = ModEntities.KONGMING_LANTERN.get().create(contraptionEntity.level());
        // If the entity type cannot create an instance, the block stays in place and no item is
        // used.
        if (lantern == null) {
            return false;
        }
        lantern.moveTo(worldPos.x, worldPos.y, worldPos.z);
        lantern.setYRot(contraptionEntity.getYRot());
        lantern.setYHeadRot(contraptionEntity.getYRot());
        contraptionEntity.level().addFreshEntity(lantern);

        // Removed only after the lantern has been added to the level.
        ContraptionBlocks.remove(contraptionEntity, localPos);

        if (!player.getAbilities().instabuild) {
            if (fireCharge) {
                stack.shrink(1);
            } else {
                // Flint and steel loses one durability point in the slot of the hand used; a fire
                // charge is consumed instead.
                stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
        }

        ContraptionBlocks.playSound(contraptionEntity, localPos,
                fireCharge ? SoundEvents.FIRECHARGE_USE : SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0f, 1.0f);

        return true;
    }
}
