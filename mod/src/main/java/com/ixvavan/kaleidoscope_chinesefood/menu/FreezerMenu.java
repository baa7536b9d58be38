/*
 * Drives the freezer's storage screen for two container sizes, where a size equal to TOP_SLOTS
 * marks the top section. Container slots come first in a nine-wide grid, followed by 27 main
 * inventory slots and 9 hotbar slots, placed lower when the container is not the top section. Each
 * container slot gets a progress and a total-time data slot, registered in that pair order, which
 * the setters fill and the getters read back. The client constructor rebuilds the container from
 * the packet or the freezer under the crosshair. Closing the menu unregisters it from a real
 * freezer block entity.
 */
package com.ixvavan.kaleidoscope_chinesefood.menu;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModMenuTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FreezerMenu extends AbstractContainerMenu {

    private final Container container;
    private final boolean isTop;
    /**
     * Indexed by container slot. Because the data slots are registered in pairs, menu data index
     * 2*i is slot i's progress and 2*i+1 is its total time.
     */
    private final DataSlot[] progressSlots;
    private final DataSlot[] totalTimeSlots;

    public FreezerMenu(int id, Inventory playerInv, Container container) {
        super(ModMenuTypes.FREEZER_MENU.get(), id);
        this.checkContainerSize(container, container.getContainerSize());
        this.container = container;
        // Only the exact TOP_SLOTS size counts as top; every other size uses the lower
        // player-inventory layout.
        this.isTop = container.getContainerSize() == FreezerBlockEntity.TOP_SLOTS;
        container.startOpen(playerInv.player);
        this.addSlots(playerInv);

        int size = container.getContainerSize();
        this.progressSlots = new DataSlot[size];
        this.totalTimeSlots = new DataSlot[size];
        for (int i = 0; i < size; i++) {
            this.progressSlots[i] = DataSlot.standalone();
            this.totalTimeSlots[i] = DataSlot.standalone();
            this.addDataSlot(this.progressSlots[i]);
            this.addDataSlot(this.totalTimeSlots[i]);
        }
    }

    /**
     * Client-side construction from the opening packet, whose buffer may be null.
     */
    public FreezerMenu(int id, Inventory playerInv, @Nullable FriendlyByteBuf extraData) {
        this(id, playerInv, resolveContainer(extraData));
    }

    // Uses the sent slot count, else the freezer under the crosshair, else a 54-slot fallback
    private static Container resolveContainer(@Nullable FriendlyByteBuf extraData) {
        if (extraData != null && extraData.isReadable()) {
            // The int read here is the slot count. The result is a plain container rather than the
            // block entity, so removed() skips unregistering it.
            return new SimpleContainer(extraData.readInt());
        }
        Minecraft mc = Minecraft.getInstance();
        // This branch reads the client's crosshair target, so it works only where a client
        // instance exists.
        if (mc.hitResult instanceof BlockHitResult hit && mc.level != null) {
            BlockEntity be = mc.level.getBlockEntity(hit.getBlockPos());
            if (be instanceof FreezerBlockEntity freezer) {
                return freezer;
            }
        }
        return new SimpleContainer(FreezerBlockEntity.BOTTOM_SLOTS);
    }

    private void addSlots(Inventory playerInv) {
        // A container of 54 slots gives 6 rows.
        int rows = this.container.getContainerSize() / 9;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                // Container slot indices run row by row, at x = 8 + 18·col and y = 18 + 18·row.
                this.addSlot(new Slot(this.container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // The main inventory starts at y 103 for the top section or 140 otherwise, and the hotbar
        // sits 58 pixels below that.
        int playerY = this.isTop ? 103 : 140;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The offset of 9 maps these rows to inventory indices 9–35, while the hotbar uses
                // 0–8.
                this.addSlot(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, playerY + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.addSlot(new Slot(playerInv, col, 8 + col * 18, playerY + 58));
        }
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        return this.container.stillValid(pPlayer);
    }

    @Override
    @NotNull
    public ItemStack quickMoveStack(@NotNull Player pPlayer, int pIndex) {
        ItemStack original = ItemStack.EMPTY;
        Slot slot = this.slots.get(pIndex);
        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            original = slotStack.copy();
            if (pIndex < this.container.getContainerSize()) {
                // Container stacks go to the player slots, filling from the last slot backward.
                if (!this.moveItemStackTo(slotStack, this.container.getContainerSize(), this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(slotStack, 0, this.container.getContainerSize(), false)) {
                return ItemStack.EMPTY;
            }
            if (slotStack.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
            // If nothing moved, it returns an empty stack, which tells the caller to stop
            // repeating the shift-click.
            if (slotStack.getCount() == original.getCount()) {
                return ItemStack.EMPTY;
            }
            slot.onTake(pPlayer, slotStack);
        }
        return original;
    }

    @Override
    public void removed(@NotNull Player pPlayer) {
        super.removed(pPlayer);
        this.container.stopOpen(pPlayer);
        // Only a freezer block entity keeps a list of open menus, so fallback containers skip this
        // step.
        if (this.container instanceof FreezerBlockEntity freezer) {
            freezer.removeOpenMenu(this);
        }
    }

    public Container getContainer() {
        return this.container;
    }

    public boolean isTop() {
        return this.isTop;
    }

    public void setProgress(int slot, int value) {
        // Out-of-range slots are ignored silently.
        if (slot >= 0 && slot < this.progressSlots.length) {
            this.progressSlots[slot].set(value);
        }
    }

    public void setTotalTime(int slot, int value) {
        if (slot >= 0 && slot < this.totalTimeSlots.length) {
            this.totalTimeSlots[slot].set(value);
        }
    }

    /**
     * The slot must be between 0 and the container size minus 1, because the getters do not check
     * range.
     */
    public int getProgress(int slot) {
        return this.progressSlots[slot].get();
    }

    public int getTotalTime(int slot) {
        return this.totalTimeSlots[slot].get();
    }
}
