/*
 * A decorative block that faces its placer and has a thin, full-height shape, plus a dispenser
 * behaviour for the firecracker item. registerDispenserBehavior replaces the default dispense for
 * that item. Instead of dropping the item, the dispenser spawns a firecracker entity carrying one
 * item and shoots it out of its face.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 鞭炮：挂饰方块；发射器发射鞭炮物品时射出鞭炮实体
public class FirecrackerBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * A shape 6 by 6 pixels across, centred, at full block height.
     */
    private static final VoxelShape SHAPE = Block.box(5, 0, 5, 11, 16, 11);

    public FirecrackerBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // A dispenser shoots one firecracker out of its face, like a thrown one.
    public static void registerDispenserBehavior() {
        // The item is looked up when this method is called, so it must run after the item is
        // registered; the entity type is looked up on each dispense.
        DispenserBlock.registerBehavior(ModItems.FIRECRACKER.get(), new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                Level level = source.level();
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                var firecracker = ModEntities.FIRECRACKER.get().create(level);
                // If the entity cannot be created, the stack is returned untouched, so no item is
                // used.
                if (firecracker == null) {
                    return stack;
                }
                // Starts 0.7 blocks from the dispenser's centre along its facing, just past the
                // face at 0.5; facing east from (0, 64, 0) gives (1.2, 64.5, 0.5).
                Vec3 at = Vec3.atCenterOf(source.pos()).add(facing.getStepX() * 0.7D, facing.getStepY() * 0.7D, facing.getStepZ() * 0.7D);
                firecracker.setPos(at.x, at.y, at.z);
                firecracker.setItem(stack.copyWithCount(1));
                // Aimed along the facing with 0.1 added upward, at speed 1.1 and spread 6.0.
                firecracker.shoot(facing.getStepX(), facing.getStepY() + 0.1F, facing.getStepZ(), 1.1F, 6.0F);
                level.addFreshEntity(firecracker);
                // One item leaves per shot; the returned stack is what stays in the dispenser.
                stack.shrink(1);
                return stack;
            }
        });
    }
}
