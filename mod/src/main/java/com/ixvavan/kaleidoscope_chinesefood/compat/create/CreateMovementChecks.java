package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.ixvavan.kaleidoscope_chinesefood.block.CoupletBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FuCharacterBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.misc.CornBlock;
import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.simibubi.create.api.contraption.BlockMovementChecks.CheckResult;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Tells Create how the hanging blocks move: the wall blocks (couplet, horizontal scroll, fu
 * character) hang on the block behind them, the corn ristra on the block above. Each is brittle,
 * so a contraption places it after, and takes it before, the block it hangs on.
 */
public final class CreateMovementChecks {
    private CreateMovementChecks() {
    }

    public static void register() {
        BlockMovementChecks.registerAttachedCheck(CreateMovementChecks::isAttached);
        BlockMovementChecks.registerBrittleCheck(state -> isWallBlock(state) || state.getBlock() instanceof CornBlock
                ? CheckResult.SUCCESS : CheckResult.PASS);
    }

    private static CheckResult isAttached(BlockState state, Level level, BlockPos pos, Direction direction) {
        if (isWallBlock(state)) {
            // FACING points out of the wall, so the supporting block sits opposite it.
            return CheckResult.of(direction == state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite());
        }
        if (state.getBlock() instanceof CornBlock) {
            return CheckResult.of(direction == Direction.UP);
        }
        return CheckResult.PASS;
    }

    private static boolean isWallBlock(BlockState state) {
        return state.getBlock() instanceof CoupletBlock
                || state.getBlock() instanceof HorizontalScrollBlock
                || state.getBlock() instanceof FuCharacterBlock;
    }
}
