// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
  @Override
  public final ItemStack dispense(BlockSource source, ItemStack stack) {
    ItemStack result = execute(source, stack);
    playSound(source);
    return result;
  }

  protected ItemStack execute(BlockSource source, ItemStack stack) {
    Direction facing = source.state().getValue(DispenserBlock.FACING);
    spawnItem(source.level(), stack.split(1), 6, facing, getDispensePosition(source, facing));
    return stack;
  }

  public static Position getDispensePosition(BlockSource source, Direction facing) {
    return source.center().add(0.7 * facing.getStepX(), 0.7 * facing.getStepY(), 0.7 * facing.getStepZ());
  }

  public static void spawnItem(Level level, ItemStack stack, int speed, Direction facing, Position pos) {
    double y = pos.y() - (facing.getAxis() == Direction.Axis.Y ? 0.125 : 0.15625);
    ItemEntity entity = new ItemEntity(level, pos.x(), y, pos.z(), stack);
    RandomSource random = level.getRandom();
    double v = random.nextDouble() * 0.1 + 0.2;
    entity.setDeltaMovement(new Vec3(random.triangle(facing.getStepX() * v, 0.0172275 * speed),
        random.triangle(0.2, 0.0172275 * speed), random.triangle(facing.getStepZ() * v, 0.0172275 * speed)));
    level.addFreshEntity(entity);
  }

  protected void playSound(BlockSource source) {
    source.level().playSound(null, source.pos(), SoundEvents.DISPENSER_DISPENSE, SoundSource.BLOCKS, 1.0F, 1.0F);
  }
}
