// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
  protected final Properties properties;

  public BlockBehaviour(Properties properties) {
    this.properties = properties;
  }

  public Properties properties() {
    return properties;
  }

  public abstract Item asItem();

  protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                   BlockPos pos, BlockPos neighborPos) {
    return state;
  }

  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    if (state.hasBlockEntity() && !state.is(newState.getBlock())) {
      level.removeBlockEntity(pos);
    }
  }

  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                       InteractionHand hand, BlockHitResult hitResult) {
    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
  }

  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    return InteractionResult.PASS;
  }

  protected RenderShape getRenderShape(BlockState state) {
    return RenderShape.MODEL;
  }

  protected FluidState getFluidState(BlockState state) {
    return Fluids.EMPTY.defaultFluidState();
  }

  protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
    return properties.replaceable && (context.getItemInHand().isEmpty() || !context.getItemInHand().is(asItem()));
  }

  protected boolean canBeReplaced(BlockState state, Fluid fluid) {
    return properties.replaceable || !state.isSolid();
  }

  protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return Shapes.block();
  }

  protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
    return true;
  }

  public static class Properties {
    boolean hasCollision = true;
    ToIntFunction<BlockState> lightEmission = state -> 0;
    boolean canOcclude = true;
    boolean isAir;
    boolean replaceable;

    public static Properties of() {
      return new Properties();
    }

    public Properties noCollission() {
      this.hasCollision = false;
      this.canOcclude = false;
      return this;
    }

    public Properties noOcclusion() {
      this.canOcclude = false;
      return this;
    }

    public Properties sound(SoundType soundType) {
      // The sound is dropped; Minecraft stores it on the properties.
      return this;
    }

    public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
      this.lightEmission = lightEmission;
      return this;
    }

    public Properties strength(float strength) {
      // Hardness and blast resistance are not kept, unlike Minecraft.
      return this;
    }

    public Properties instabreak() {
      // Stores nothing here; in Minecraft it makes the block break at once.
      return this;
    }

    public Properties randomTicks() {
      // Random ticking is not recorded here, unlike Minecraft.
      return this;
    }

    public Properties air() {
      this.isAir = true;
      return this;
    }

    public Properties replaceable() {
      this.replaceable = true;
      return this;
    }
  }
}
