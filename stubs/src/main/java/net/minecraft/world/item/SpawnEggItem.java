// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class SpawnEggItem extends Item {
  private static final Map<EntityType<? extends Mob>, SpawnEggItem> BY_ID = new HashMap<>();
  @Nullable
  private final EntityType<?> defaultType;
  private final int backgroundColor;
  private final int highlightColor;

  public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
    super(properties);
    this.defaultType = type;
    this.backgroundColor = backgroundColor;
    this.highlightColor = highlightColor;
    if (type != null) {
      BY_ID.put(type, this);
    }
  }

  @Nullable
  public static SpawnEggItem byId(@Nullable EntityType<?> type) {
    return BY_ID.get(type);
  }

  protected EntityType<?> getDefaultType() {
    return defaultType;
  }

  public EntityType<?> getType(ItemStack stack) {
    return getDefaultType();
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
    Entity entity = getType(stack).create(level);
    if (entity == null) {
      return InteractionResult.PASS;
    }
    entity.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
    level.addFreshEntity(entity);
    stack.consume(1, context.getPlayer());
    return InteractionResult.CONSUME;
  }
}
