// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

/**
 * Items leave with a fixed velocity and no random spread, and dispensing shows no particles,
 * unlike Minecraft.
 */
public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
  @Override
  public final ItemStack dispense(BlockSource source, ItemStack stack) {
    ItemStack result = execute(source, stack);
    source.level().playSound(null, source.pos(), SoundEvents.DISPENSER_DISPENSE, SoundSource.BLOCKS, 1.0F, 1.0F);
    return result;
  }

  // Drops one item from the dispenser's face, moving outward.
  protected ItemStack execute(BlockSource source, ItemStack stack) {
    Direction facing = source.state().getValue(DispenserBlock.FACING);
    Vec3 pos = source.center().add(0.7 * facing.getStepX(), 0.7 * facing.getStepY() - 0.15, 0.7 * facing.getStepZ());
    ItemEntity entity = new ItemEntity(source.level(), pos.x, pos.y, pos.z, stack.split(1));
    entity.setDeltaMovement(new Vec3(0.2 * facing.getStepX(), 0.2, 0.2 * facing.getStepZ()));
    source.level().addFreshEntity(entity);
    return stack;
  }
}
