/*
 * A wall scroll whose blocks join into groups of up to MAX_GROUP, set in a row with the same
 * facing. Each block entity stores its group's master position, and a group is found again by
 * walking counter-clockwise from the master while the blocks share that owner. setPlacedBy joins a
 * new block to the group on its clockwise side or starts a new group, onRemove splits a group at
 * the removed block, and updateParts writes the part of each member. Ink and edit uses go to the
 * master; applyInk and openTextEdit also serve CoupletBlock.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.HorizontalScrollBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.IWallTextBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.network.TextEditOpenS2CPayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

/**
 * 横匾：并排同向的横匾组成一组（最多 3 块），从主方块起沿朝向的逆时针方向排列，文字由主方块保存并绘制。
 */
public class HorizontalScrollBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);
    public static final int MAX_GROUP = 3;

    public HorizontalScrollBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, Part.SINGLE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PART);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, FuCharacterBlock.wallFacing(context));
    }

    /**
     * A scroll placed just counter-clockwise of a group's last block, same facing, joins that group
     * while it has fewer than 3; otherwise it starts its own group as master.
     */
    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        if (level.isClientSide || !(level.getBlockEntity(pos) instanceof HorizontalScrollBlockEntity self)) {
            return;
        }
        Direction facing = state.getValue(FACING);
        Direction ccw = facing.getCounterClockWise();

        // The block clockwise of the new one is where a group it could join would end; facing
        // NORTH, clockwise is EAST, so groups grow westward.
        BlockPos before = pos.relative(facing.getClockWise());
        if (isScroll(level, before, facing) && level.getBlockEntity(before) instanceof HorizontalScrollBlockEntity prev) {
            BlockPos master = prev.getOwnerPos();
            List<BlockPos> group = groupOf(level, master, master, facing);
            // Joining needs room in the group and the new block right after its last member.
            // Facing NORTH with the master at x 10 and a member at x 9, a block at x 8 joins as
            // the third, and a block then placed at x 7 starts its own group.
            if (group.size() < MAX_GROUP && !group.isEmpty() && group.get(group.size() - 1).relative(ccw).equals(pos)) {
                self.setOwnerPos(master);
                group.add(pos);
                updateParts(level, group);
                return;
            }
        }

        // Clearing the owner and setting SINGLE makes the new block a group of one.
        self.setOwnerPos(null);
        updateParts(level, List.of(pos));
    }

    private static boolean isScroll(Level level, BlockPos pos, Direction facing) {
        BlockState state = level.getBlockState(pos);
        // Tests the block class and facing, so any HorizontalScrollBlock with the same facing
        // counts.
        return state.getBlock() instanceof HorizontalScrollBlock && state.getValue(FACING) == facing;
    }

    /**
     * When a scroll is removed, the scrolls after it in its group form their own group under the
     * first of them, and both remaining groups get their parts again.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The level already holds the new state at pos, so the walks below stop there, while the
        // old block entity stays readable until super runs.
        if (!level.isClientSide && !state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof HorizontalScrollBlockEntity self) {
            Direction facing = state.getValue(FACING);
            BlockPos master = self.getOwnerPos();
            // The walk begins just after the removed block and keeps only blocks with the old
            // master.
            List<BlockPos> rest = groupOf(level, pos.relative(facing.getCounterClockWise()), master, facing);
            // The cast holds because groupOf only returns scroll block entities; with an empty
            // rest, get(0) is never reached.
            rest.forEach(p -> ((HorizontalScrollBlockEntity) level.getBlockEntity(p)).setOwnerPos(rest.get(0)));
            updateParts(level, rest);
            // Removing the middle of a group at x 10, 9 and 8 makes x 8 its own master and leaves
            // x 10 and x 8 both SINGLE. Removing the master makes this walk empty, because its
            // spot is no longer a scroll.
            updateParts(level, groupOf(level, master, master, facing));
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    // The group's blocks from start on, counter-clockwise, at most 3.
    private static List<BlockPos> groupOf(Level level, BlockPos start, BlockPos master, Direction facing) {
        List<BlockPos> group = new ArrayList<>();
        BlockPos cur = start;
        // Stops at the first block that is not a same-facing scroll or has another master, or
        // after 3 blocks.
        while (group.size() < MAX_GROUP && isScroll(level, cur, facing)
                && level.getBlockEntity(cur) instanceof HorizontalScrollBlockEntity be && be.getOwnerPos().equals(master)) {
            group.add(cur);
            cur = cur.relative(facing.getCounterClockWise());
        }
        return group;
    }

    private static void updateParts(Level level, List<BlockPos> group) {
        for (int i = 0; i < group.size(); i++) {
            // Three members get LEFT, MIDDLE and RIGHT, and two get LEFT and RIGHT.
            Part part = group.size() == 1 ? Part.SINGLE : i == 0 ? Part.LEFT : i == group.size() - 1 ? Part.RIGHT : Part.MIDDLE;
            BlockState state = level.getBlockState(group.get(i));
            // Positions that no longer hold a scroll are skipped, and parts that did not change
            // are not written.
            if (state.getBlock() instanceof HorizontalScrollBlock && state.getValue(PART) != part) {
                level.setBlock(group.get(i), state.setValue(PART, part), Block.UPDATE_ALL);
            }
        }
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Falls back to the clicked position when there is no scroll block entity.
        BlockPos master = level.getBlockEntity(pos) instanceof HorizontalScrollBlockEntity be ? be.getOwnerPos() : pos;
        return applyInk(stack, level, master, player);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!player.getMainHandItem().isEmpty() || !(level.getBlockEntity(pos) instanceof HorizontalScrollBlockEntity be)) {
            return InteractionResult.PASS;
        }
        // The master holds the group's text, so the edit goes to it.
        BlockPos master = be.getOwnerPos();
        return openTextEdit(level, master, player);
    }

    /**
     * Glow ink sac lights the text, ink sac darkens it. Used by the couplet too.
     */
    static ItemInteractionResult applyInk(ItemStack stack, Level level, BlockPos textPos, Player player) {
        boolean glow = stack.is(Items.GLOW_INK_SAC);
        if (!glow && !stack.is(Items.INK_SAC)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Ink that would not change the text, such as a glow ink sac on text that already glows,
        // passes and is not used.
        if (!(level.getBlockEntity(textPos) instanceof IWallTextBlockEntity text) || text.isGlowing() == glow) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            text.setGlowing(glow);
            if (!player.isCreative()) {
                stack.shrink(1);
            }
            level.playSound(null, textPos, glow ? SoundEvents.GLOW_INK_SAC_USE : SoundEvents.INK_SAC_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    // Sends the stored text to the player, whose client opens the edit screen.
    static InteractionResult openTextEdit(Level level, BlockPos textPos, Player player) {
        if (!(level.getBlockEntity(textPos) instanceof IWallTextBlockEntity text)) {
            return InteractionResult.PASS;
        }
        // Only the server sends the payload; on the client the player is not a ServerPlayer, so
        // the call only reports success.
        if (player instanceof ServerPlayer serverPlayer) {
            PacketDistributor.sendToPlayer(serverPlayer, new TextEditOpenS2CPayload(textPos, text.getText()));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same full 16-pixel plate as the couplet.
        return FuCharacterBlock.wallShape(state.getValue(FACING), 0, 16);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HorizontalScrollBlockEntity(pos, state);
    }

    // Seen from the front: LEFT is the master end.
    public enum Part implements StringRepresentable {
        SINGLE("single"),
        LEFT("left"),
        MIDDLE("middle"),
        RIGHT("right");

        private final String name;

        Part(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
