package com.ixvavan.kaleidoscope_chinesefood.init;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.Nullable;

// 以 kaleidoscope_cookery 命名空间注册的竹制家具（配方与方块状态在该命名空间下查找）
public class ModCookeryBlocks {
    public static final String COOKERY = "kaleidoscope_cookery";
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, COOKERY);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, COOKERY);

    public static final DeferredHolder<Block, BenchBlock> STRIPPED_BAMBOO_BENCH = BLOCKS.register("stripped_bamboo_bench",
            () -> new BenchBlock(BlockBehaviour.Properties.of().strength(1.0F).sound(SoundType.WOOD).noOcclusion()));
    public static final DeferredHolder<Block, TableBlock> STRIPPED_BAMBOO_EIGHT_IMMORTALS_TABLE = BLOCKS.register("stripped_bamboo_eight_immortals_table",
            () -> new TableBlock(BlockBehaviour.Properties.of().strength(1.0F).sound(SoundType.WOOD).noOcclusion()));

    static {
        ITEMS.register("stripped_bamboo_bench", () -> new BlockItem(STRIPPED_BAMBOO_BENCH.get(), new Item.Properties()));
        ITEMS.register("stripped_bamboo_eight_immortals_table", () -> new BlockItem(STRIPPED_BAMBOO_EIGHT_IMMORTALS_TABLE.get(), new Item.Properties()));
    }

    /**
     * A bench joins the benches of the same facing beside it: POSITION 0 alone, 1 and 3 the two
     * ends, 2 the middle. A LOCKED bench keeps the single look.
     */
    public static class BenchBlock extends Block {
        public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
        public static final BooleanProperty LOCKED = BooleanProperty.create("locked");
        public static final IntegerProperty POSITION = IntegerProperty.create("position", 0, 3);

        public BenchBlock(Properties properties) {
            super(properties);
            this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH)
                    .setValue(LOCKED, false).setValue(POSITION, 0));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING, LOCKED, POSITION);
        }

        @Override
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            BlockState state = this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
            return this.withPosition(state, context.getLevel(), context.getClickedPos());
        }

        @Override
        protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
                                         LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return this.withPosition(state, level, pos);
        }

        private BlockState withPosition(BlockState state, LevelAccessor level, BlockPos pos) {
            if (state.getValue(LOCKED)) {
                return state.setValue(POSITION, 0);
            }
            Direction facing = state.getValue(FACING);
            boolean left = this.joins(level.getBlockState(pos.relative(facing.getClockWise())), facing);
            boolean right = this.joins(level.getBlockState(pos.relative(facing.getCounterClockWise())), facing);
            int position = left && right ? 2 : left ? 3 : right ? 1 : 0;
            return state.setValue(POSITION, position);
        }

        private boolean joins(BlockState other, Direction facing) {
            return other.is(this) && other.getValue(FACING) == facing && !other.getValue(LOCKED);
        }
    }

    /**
     * The table covers 2 x 2 blocks: the placed block is LEFT_BOTTOM, the right column lies
     * clockwise of the facing and the top row one block along it. Losing one part removes the rest.
     */
    public static class TableBlock extends Block {
        public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
        public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);

        public TableBlock(Properties properties) {
            super(properties);
            this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, Part.LEFT_BOTTOM));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING, PART);
        }

        @Override
        @Nullable
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            Direction facing = context.getHorizontalDirection();
            Level level = context.getLevel();
            BlockPos pos = context.getClickedPos();
            for (Part part : Part.values()) {
                if (part != Part.LEFT_BOTTOM && !level.getBlockState(part.offset(pos, facing)).canBeReplaced()) {
                    return null;
                }
            }
            return this.defaultBlockState().setValue(FACING, facing);
        }

        @Override
        public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
            Direction facing = state.getValue(FACING);
            for (Part part : Part.values()) {
                if (part != Part.LEFT_BOTTOM) {
                    level.setBlock(part.offset(pos, facing), state.setValue(PART, part), Block.UPDATE_ALL);
                }
            }
        }

        @Override
        protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
                                         LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            Direction facing = state.getValue(FACING);
            BlockPos origin = state.getValue(PART).origin(pos, facing);
            for (Part part : Part.values()) {
                BlockPos partPos = part.offset(origin, facing);
                if (partPos.equals(neighborPos) && !(neighborState.is(this) && neighborState.getValue(PART) == part)) {
                    return Blocks.AIR.defaultBlockState();
                }
            }
            return state;
        }

        public enum Part implements StringRepresentable {
            LEFT_BOTTOM(0, 0), LEFT_TOP(0, 1), RIGHT_BOTTOM(1, 0), RIGHT_TOP(1, 1);

            private final int right;
            private final int top;

            Part(int right, int top) {
                this.right = right;
                this.top = top;
            }

            BlockPos offset(BlockPos origin, Direction facing) {
                return origin.relative(facing.getClockWise(), this.right).relative(facing, this.top);
            }

            BlockPos origin(BlockPos pos, Direction facing) {
                return pos.relative(facing.getCounterClockWise(), this.right).relative(facing.getOpposite(), this.top);
            }

            @Override
            public String getSerializedName() {
                return this.name().toLowerCase(Locale.ROOT);
            }
        }
    }
}
