// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final Abilities abilities = new Abilities();
  private final FoodData foodData = new FoodData();
  public final InventoryMenu inventoryMenu;
  public AbstractContainerMenu containerMenu;
  public final List<DisplayedMessage> displayedMessages = new ArrayList<>();

  public Player(Level level) {
    super(EntityType.PLAYER, level);
    this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide, this);
    this.containerMenu = inventoryMenu;
  }

  public Inventory getInventory() {
    return inventory;
  }

  public Abilities getAbilities() {
    return abilities;
  }

  public FoodData getFoodData() {
    return foodData;
  }

  public boolean isCreative() {
    // Creative mode is read from the instabuild ability here, unlike Minecraft, whose player
    // subclasses check the game mode.
    return abilities.instabuild;
  }

  public boolean hasInfiniteMaterials() {
    return abilities.instabuild;
  }

  @Override
  public SoundSource getSoundSource() {
    return SoundSource.PLAYERS;
  }

  @Override
  public ItemStack getItemBySlot(EquipmentSlot slot) {
    return switch (slot) {
      case MAINHAND -> inventory.getSelected();
      case OFFHAND -> inventory.offhand.get(0);
      // The head and any other slot fall back to the entity's own map, unlike Minecraft, which
      // reads armor from the inventory.
      default -> super.getItemBySlot(slot);
    };
  }

  @Override
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    switch (slot) {
      case MAINHAND -> inventory.setItem(inventory.selected, stack);
      case OFFHAND -> inventory.offhand.set(0, stack);
      default -> super.setItemSlot(slot, stack);
    }
  }

  @Nullable
  public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
    if (stack.isEmpty()) {
      return null;
    }
    ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack.copy());
    item.setDeltaMovement(getLookAngle().scale(0.3));
    level().addFreshEntity(item);
    stack.setCount(0);
    return item;
  }

  public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
    return OptionalInt.empty();
  }

  public void closeContainer() {
    containerMenu.removed(this);
    containerMenu = inventoryMenu;
  }

  public void awardStat(Stat<?> stat, int amount) {
  }

  public void awardStat(ResourceLocation id) {
    awardStat(Stats.CUSTOM.get(id), 1);
  }

  public void displayClientMessage(Component message, boolean overlay) {
    displayedMessages.add(new DisplayedMessage(message, overlay));
  }

  @Override
  public void tick() {
    super.tick();
    if (!level().isClientSide && containerMenu != inventoryMenu && !containerMenu.stillValid(this)) {
      closeContainer();
    }
  }

  public record DisplayedMessage(Component message, boolean overlay) {
  }
}
