// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class SpawnEggItem extends Item {
  private final EntityType<?> defaultType;

  /**
   * Both colors are dropped here, and useOn below skips Minecraft's spawner handling and the
   * stack's entity data.
   */
  public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
    super(properties);
    this.defaultType = type;
  }

  @Override
  public InteractionResult useOn(UseOnContext context) {
    Level level = context.getLevel();
    if (level.isClientSide) {
      return InteractionResult.SUCCESS;
    }
    BlockPos pos = context.getClickedPos();
    BlockPos spawnPos = level.getBlockState(pos).isAir() ? pos : pos.relative(context.getClickedFace());
    ItemStack stack = context.getItemInHand();
    Entity entity = defaultType.create(level);
    if (entity == null) {
      return InteractionResult.PASS;
    }
    entity.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
    level.addFreshEntity(entity);
    stack.consume(1, context.getPlayer());
    return InteractionResult.CONSUME;
  }
}
