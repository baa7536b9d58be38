// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

  final Map<DataComponentType<?>, Object> components;
  @Nullable
  private final Item craftingRemainingItem;

  public Item(Properties properties) {
    this.components = new HashMap<>(properties.components);
    this.craftingRemainingItem = properties.craftingRemainingItem;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T getDefaultComponent(DataComponentType<? extends T> type) {
    return (T) components.get(type);
  }

  @Override
  public Item asItem() {
    return this;
  }

  public int getDefaultMaxStackSize() {
    Integer size = getDefaultComponent(DataComponents.MAX_STACK_SIZE);
    return size == null ? 64 : size;
  }

  public String getDescriptionId() {
    return getOrCreateItemDescriptionId();
  }

  protected String getOrCreateItemDescriptionId() {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }

  public Component getName(ItemStack stack) {
    return Component.translatable(getDescriptionId());
  }

  /**
   * Always passes here, even for food items; Minecraft's Item starts eating when the stack has
   * food the player can eat.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }

  public InteractionResult useOn(UseOnContext context) {
    return InteractionResult.PASS;
  }

  public ItemStack getCraftingRemainingItem(ItemStack stack) {
    return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
  }

  public boolean hasCraftingRemainingItem(ItemStack stack) {
    return craftingRemainingItem != null;
  }

  @Override
  public String toString() {
    return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
  }

  public static class Properties {
    /**
     * Starts empty, so an item has only the components set here; Minecraft's Properties start with
     * defaults such as stack size and rarity.
     */
    final Map<DataComponentType<?>, Object> components = new HashMap<>();
    Item craftingRemainingItem;

    public <T> Properties component(DataComponentType<T> type, T value) {
      components.put(type, value);
      return this;
    }

    public Properties food(FoodProperties food) {
      return component(DataComponents.FOOD, food);
    }

    public Properties stacksTo(int size) {
      return component(DataComponents.MAX_STACK_SIZE, size);
    }

    public Properties durability(int maxDamage) {
      component(DataComponents.MAX_DAMAGE, maxDamage);
      component(DataComponents.MAX_STACK_SIZE, 1);
      return component(DataComponents.DAMAGE, 0);
    }

    public Properties craftRemainder(Item item) {
      this.craftingRemainingItem = item;
      return this;
    }
  }
}
