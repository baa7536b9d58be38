// Stand-in for Touhou Little Maid: plain replacement written from the mod's calls, not the real code.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/** A maid with a 15-slot backpack inventory. */
public class EntityMaid extends LivingEntity {
    private final ItemStackHandler maidInv = new ItemStackHandler(15);

    public EntityMaid(EntityType<? extends EntityMaid> type, Level level) {
        super(type, level);
    }

    /** The inventory she works from; the flag (also hands) is ignored. */
    public IItemHandler getAvailableInv(boolean handsFirst) {
        return maidInv;
    }

    public ItemStackHandler getMaidInv() {
        return maidInv;
    }
}
