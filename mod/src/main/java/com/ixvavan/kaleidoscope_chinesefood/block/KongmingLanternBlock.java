/*
 * Turns a lantern block into a flying lantern entity in two ways: a player uses a fire charge or
 * flint and steel on the placed block, or a dispenser fires the lantern item. Both paths go
 * through release. It creates the entity, puts it at a block centre with a given yaw and adds it
 * to the level. It returns null when creation fails, so each caller can keep its block or item.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 孔明灯：用打火石或火焰弹点燃后化作飞起的孔明灯实体
public class KongmingLanternBlock extends Block {
    /**
     * In sixteenths of a block: 3 to 13 on X and Z and 0 to 14 on Y, so the lantern is narrower
     * than a full block and a little short of its height.
     */
    private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 14, 13);

    public KongmingLanternBlock(Properties properties) {
        super(properties);
    }

    // A dispenser releases the lantern in front of it, already lit.
    public static void registerDispenserBehavior(Item item) {
        // Only the item passed in gets this behaviour; execute is replaced, so the default
        // throwing out of the item never happens for it.
        DispenserBlock.registerBehavior(item, new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                // The spawn point is the centre of the block the dispenser faces, and
                // facing.toYRot gives a yaw that points the lantern outward.
                Vec3 at = Vec3.atCenterOf(source.pos().relative(facing));
                if (release(source.level(), at, facing.toYRot()) != null) {
                    // One item is used only when the entity was added; on failure the stack is
                    // returned unchanged and nothing is dropped.
                    stack.shrink(1);
                }
                return stack;
            }
        });
    }

    @Nullable
    private static KongmingLanternEntity release(Level level, Vec3 at, float yRot) {
        // A null from create is treated as failure by both callers.
        KongmingLanternEntity lantern = ModEntities.KONGMING_LANTERN.get().create(level);
        if (lantern == null) {
            return null;
        }
        // Position and yaw are set before addFreshEntity, so the entity enters the level already
        // at its launch point.
        lantern.moveTo(at.x, at.y, at.z);
        lantern.setYRot(yRot);
        // Body and head yaw are set alike so the lantern does not start with a turned head.
        lantern.setYHeadRot(yRot);
        level.addFreshEntity(lantern);
        return lantern;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only a fire charge or flint and steel lights the lantern.
        boolean fireCharge = stack.is(Items.FIRE_CHARGE);
        if (!fireCharge && !(stack.getItem() instanceof FlintAndSteelItem)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The client only reports success so the arm swings; the entity, block removal and item
        // use happen on the server.
        if (level.isClientSide) {
            return ItemInteractionResult.SUCCESS;
        }
        // If the entity cannot be made, the block stays and no item is used.
        if (release(level, Vec3.atCenterOf(pos), player.getYRot()) == null) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The block goes only after the entity is added.
        level.removeBlock(pos, false);
        // Creative players keep their item; otherwise a fire charge is used up and flint and steel
        // loses one point of durability in the hand that held it.
        if (!player.getAbilities().instabuild) {
            if (fireCharge) {
                stack.shrink(1);
            } else {
                stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
        }
        // Played at the block's old position with no excluded player, so the user hears it too.
        level.playSound(null, pos, fireCharge ? SoundEvents.FIRECHARGE_USE : SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        return ItemInteractionResult.CONSUME;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
