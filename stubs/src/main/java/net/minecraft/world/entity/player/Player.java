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
import net.minecraft.world.entity.ai.attributes.*;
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
  private final String name;
  public final InventoryMenu inventoryMenu;
  public AbstractContainerMenu containerMenu;
  public final List<DisplayedMessage> displayedMessages = new ArrayList<>();

  public Player(Level level) {
    this(level, "Player");
  }

  public Player(Level level, String name) {
    super(EntityType.PLAYER, level);
    this.name = name;
    this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide, this);
    this.containerMenu = inventoryMenu;
  }

  public static AttributeSupplier.Builder createAttributes() {
    return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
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
    return abilities.instabuild;
  }

  @Override
  public boolean isSpectator() {
    return false;
  }

  public boolean hasInfiniteMaterials() {
    return abilities.instabuild;
  }

  @Override
  public Component getName() {
    return Component.literal(name);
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
      case BODY -> ItemStack.EMPTY;
      default -> inventory.armor.get(slot.getIndex());
    };
  }

  @Override
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    switch (slot) {
      case MAINHAND -> inventory.setItem(inventory.selected, stack);
      case OFFHAND -> inventory.offhand.set(0, stack);
      case BODY -> {
      }
      default -> inventory.armor.set(slot.getIndex(), stack);
    }
  }

  @Override
  public HumanoidArm getMainArm() {
    return HumanoidArm.RIGHT;
  }

  @Nullable
  public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
    return drop(stack, false, includeThrowerName);
  }

  @Nullable
  public ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean retainOwnership) {
    if (stack.isEmpty()) {
      return null;
    }
    ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack.copy());
    item.setPickUpDelay(40);
    item.setDeltaMovement(getLookAngle().scale(0.3));
    level().addFreshEntity(item);
    stack.setCount(0);
    return item;
  }

  public OptionalInt openMenu(@Nullable MenuProvider provider) {
    return OptionalInt.empty();
  }

  public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
    return openMenu(provider);
  }

  public void closeContainer() {
    doCloseContainer();
  }

  protected void doCloseContainer() {
    containerMenu.removed(this);
    inventoryMenu.broadcastChanges();
    containerMenu = inventoryMenu;
  }

  public void awardStat(Stat<?> stat, int amount) {
  }

  public void awardStat(Stat<?> stat) {
    awardStat(stat, 1);
  }

  public void awardStat(ResourceLocation id, int amount) {
    awardStat(Stats.CUSTOM.get(id), amount);
  }

  public void awardStat(ResourceLocation id) {
    awardStat(id, 1);
  }

  public void resetStat(Stat<?> stat) {
  }

  public void displayClientMessage(Component message, boolean overlay) {
    displayedMessages.add(new DisplayedMessage(message, overlay));
  }

  @Override
  public void tick() {
    super.tick();
    inventory.tick();
    if (!level().isClientSide && containerMenu != inventoryMenu && !containerMenu.stillValid(this)) {
      closeContainer();
    }
  }

  public record DisplayedMessage(Component message, boolean overlay) {
  }
}
