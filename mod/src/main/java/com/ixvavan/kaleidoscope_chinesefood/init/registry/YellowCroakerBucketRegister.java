/*
 * Gives the yellow croaker bucket its own dispenser behavior. The dispenser tries to empty the
 * bucket into the block in front of it, and if that works it hands back an empty vanilla bucket.
 * If emptying fails, the stack is passed to a plain default behavior.
 */
package com.ixvavan.kaleidoscope_chinesefood.init.registry;

import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

public class YellowCroakerBucketRegister {
    /**
     * 注册自定义发射器行为
     */
    public static void register() {
        DispenserBlock.registerBehavior(ModItems.YELLOW_CROAKER_BUCKET.get(), new DefaultDispenseItemBehavior() {
            // This is a separate default behavior, so a failed placement ejects the full bucket as
            // a dropped item and does not recurse into this override.
            private final DefaultDispenseItemBehavior fallback = new DefaultDispenseItemBehavior();

            @Override
            protected @NotNull ItemStack execute(@NotNull BlockSource source, @NotNull ItemStack stack) {
                DispensibleContainerItem container = (DispensibleContainerItem) stack.getItem();
                // The target is the block one step out from the dispenser's face, in the direction
                // given by its FACING state.
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                BlockPos targetPos = source.pos().relative(facing);
                Level level = source.level();
                // Null is passed where a player would go, because no player is involved when a
                // dispenser empties the bucket.
                if (container.emptyContents(null, level, targetPos, null, stack)) {
                    container.checkExtraContent(null, level, stack, targetPos);
                    // The whole dispensed stack is replaced by one empty bucket.
                    return new ItemStack(Items.BUCKET);
                }
                return this.fallback.dispense(source, stack);
            }
        });
    }
}
