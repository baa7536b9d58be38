// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.core.world;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/** What a maid has to work with: the items in her available inventory, counted when made. */
public final class WorldContext {
    private final EntityMaid maid;
    private final ServerLevel level;
    private final IItemHandler inventory;

    private WorldContext(EntityMaid maid, ServerLevel level) {
        this.maid = maid;
        this.level = level;
        this.inventory = maid.getAvailableInv(false);
    }

    public static WorldContext of(EntityMaid maid, ServerLevel level) {
        return new WorldContext(maid, level);
    }

    /** How many items like stack (same item) the maid holds. */
    public int count(ItemStack stack) {
        int total = 0;
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack slot = inventory.getStackInSlot(i);
            if (!slot.isEmpty() && ItemStack.isSameItem(slot, stack)) {
                total += slot.getCount();
            }
        }
        return total;
    }

    public EntityMaid getMaid() {
        return maid;
    }

    public ServerLevel getLevel() {
        return level;
    }
}
