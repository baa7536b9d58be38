/*
 * Runs a corn ristra that hangs in a vertical chain under a block with a sturdy underside. IS_HEAD
 * is true only on the topmost link and is worked out from the block above, both on placement and
 * whenever that neighbour changes. When a link's support goes, updateShape turns it to air; that
 * in turn updates the link below, so the chain below empties link by link. Shears set SHEARED
 * once, on the server, and cost the tool one point of durability.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 玉米串：从天花板往下挂，最上面一节是头；剪刀修剪后换成修剪过的样子
public class CornBlock extends Block {
    /**
     * Recomputed on placement and on each change above, so it never has to be saved separately.
     */
    public static final BooleanProperty IS_HEAD = BooleanProperty.create("is_head");
    /**
     * Set only by shears; nothing here ever sets it back to false.
     */
    public static final BooleanProperty SHEARED = BooleanProperty.create("sheared");

    /**
     * An 8 by 8 column, 16 high, centred in the cell and used for every state.
     */
    private static final VoxelShape SHAPE = Block.box(4, 0, 4, 12, 16, 12);

    public CornBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(IS_HEAD, true).setValue(SHEARED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(IS_HEAD, SHEARED);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = this.defaultBlockState();
        // Returning null refuses the placement when nothing above can hold the block.
        if (!state.canSurvive(context.getLevel(), context.getClickedPos())) {
            return null;
        }
        return state.setValue(IS_HEAD, !context.getLevel().getBlockState(context.getClickedPos().above()).is(this));
    }

    // Hangs from the block above: another corn ristra or a solid underside.
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.above();
        BlockState aboveState = level.getBlockState(above);
        return aboveState.is(this) || aboveState.isFaceSturdy(level, above, Direction.DOWN);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change above matters: it decides both whether the block survives and whether it
        // is the head.
        if (direction == Direction.UP) {
            if (!state.canSurvive(level, pos)) {
                return Blocks.AIR.defaultBlockState();
            }
            // A link whose corn above was replaced by a solid block becomes the head.
            return state.setValue(IS_HEAD, !neighborState.is(this));
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Passing when the block is already sheared keeps the shears from being worn again.
        if (!stack.is(Items.SHEARS) || state.getValue(SHEARED)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Only the server changes the state and damages the tool; the client still returns success
        // for the hand swing.
        if (!level.isClientSide) {
            level.setBlock(pos, state.setValue(SHEARED, true), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The durability point is taken from whichever hand holds the shears.
            stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
