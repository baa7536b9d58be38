// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0, new HashMap<>());

  @Nullable
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> patch;

  public ItemStack(ItemLike item) {
    this(item, 1);
  }

  public ItemStack(ItemLike item, int count) {
    this(item == null ? null : item.asItem(), count, new HashMap<>());
  }

  private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Object> patch) {
    this.item = item;
    this.count = count;
    this.patch = patch;
  }

  public boolean isEmpty() {
    return this == EMPTY || item == null || item == Items.AIR || count <= 0;
  }

  public Item getItem() {
    return isEmpty() ? Items.AIR : item;
  }

  public int getCount() {
    return isEmpty() ? 0 : count;
  }

  public void setCount(int count) {
    if (this != EMPTY) {
      this.count = count;
    }
  }

  public void grow(int amount) {
    setCount(count + amount);
  }

  public void shrink(int amount) {
    grow(-amount);
  }

  public void consume(int amount, @Nullable LivingEntity entity) {
    if (entity == null || !(entity instanceof Player player && player.hasInfiniteMaterials())) {
      shrink(amount);
    }
  }

  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    ItemStack part = copyWithCount(taken);
    shrink(taken);
    return part;
  }

  public ItemStack copy() {
    if (isEmpty()) {
      return EMPTY;
    }
    return new ItemStack(item, count, new HashMap<>(patch));
  }

  public ItemStack copyWithCount(int count) {
    if (isEmpty()) {
      return EMPTY;
    }
    ItemStack copy = copy();
    copy.setCount(count);
    return copy;
  }

  public boolean is(Item other) {
    return getItem() == other;
  }

  public boolean is(net.minecraft.core.Holder<Item> holder) {
    return getItem() == holder.value();
  }

  public boolean is(TagKey<Item> tag) {
    return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(DataComponentType<? extends T> type) {
    if (patch.containsKey(type)) {
      return (T) patch.get(type);
    }
    return isEmpty() ? null : item.getDefaultComponent(type);
  }

  public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
    T value = get(type);
    return value == null ? fallback : value;
  }

  public boolean has(DataComponentType<?> type) {
    return get(type) != null;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
    Object old = get(type);
    if (this != EMPTY) {
      // Stores the value even when it equals the item's default, so the stack's patch then
      // differs; Minecraft drops such entries, and stacks would still compare equal.
      patch.put(type, value);
    }
    return (T) old;
  }

  @Nullable
  public <T> T remove(DataComponentType<? extends T> type) {
    T old = get(type);
    if (this != EMPTY) {
      patch.put(type, null);
    }
    return old;
  }

  public int getMaxStackSize() {
    return getOrDefault(DataComponents.MAX_STACK_SIZE, isEmpty() ? 64 : item.getDefaultMaxStackSize());
  }

  public boolean isStackable() {
    return getMaxStackSize() > 1 && !isDamageableItem();
  }

  public boolean isDamageableItem() {
    return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
  }

  public int getMaxDamage() {
    return getOrDefault(DataComponents.MAX_DAMAGE, 0);
  }

  public int getDamageValue() {
    return getOrDefault(DataComponents.DAMAGE, 0);
  }

  public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
    // No Unbreaking roll and no client-side skip here, unlike Minecraft, so damage applies in full
    // on either side.
    if (!isDamageableItem() || (entity instanceof Player player && player.hasInfiniteMaterials())) {
      return;
    }
    int damage = getDamageValue() + amount;
    if (damage >= getMaxDamage()) {
      Item broken = getItem();
      shrink(1);
      entity.onEquippedItemBroken(broken, slot);
      set(DataComponents.DAMAGE, 0);
    } else {
      set(DataComponents.DAMAGE, damage);
    }
  }

  public Component getHoverName() {
    Component custom = get(DataComponents.CUSTOM_NAME);
    return custom != null ? custom : getItem().getName(this);
  }

  public InteractionResult useOn(UseOnContext context) {
    return getItem().useOn(context);
  }

  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return getItem().use(level, player, hand);
  }

  public ItemStack getCraftingRemainingItem() {
    return getItem().getCraftingRemainingItem(this);
  }

  public boolean hasCraftingRemainingItem() {
    return getItem().hasCraftingRemainingItem(this);
  }

  public static boolean isSameItem(ItemStack a, ItemStack b) {
    return a.getItem() == b.getItem();
  }

  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
    if (!isSameItem(a, b)) {
      return false;
    }
    if (a.isEmpty() && b.isEmpty()) {
      return true;
    }
    return a.patch.equals(b.patch);
  }

  public static boolean matches(ItemStack a, ItemStack b) {
    return a == b || (a.getCount() == b.getCount() && isSameItemSameComponents(a, b));
  }

  public Tag save(HolderLookup.Provider registries) {
    return save(registries, new CompoundTag());
  }

  public Tag save(HolderLookup.Provider registries, Tag prefix) {
    if (isEmpty()) {
      throw new IllegalStateException("Cannot encode empty ItemStack");
    }
    // Writes only id and count, so components in the patch are lost, unlike Minecraft, which
    // encodes them too.
    CompoundTag tag = (CompoundTag) prefix;
    tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
    tag.putInt("count", getCount());
    return tag;
  }

  public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
    if (!(tag instanceof CompoundTag compound) || !compound.contains("id")) {
      return Optional.empty();
    }
    // Reads only id and count and ignores any components entry, unlike Minecraft's item codec.
    ResourceLocation id = ResourceLocation.tryParse(compound.getString("id"));
    if (id == null || !BuiltInRegistries.ITEM.containsKey(id)) {
      return Optional.empty();
    }
    int count = compound.contains("count") ? compound.getInt("count") : 1;
    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), count);
    return stack.isEmpty() ? Optional.empty() : Optional.of(stack);
  }

  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
    return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
  }

  @Override
  public String toString() {
    return getCount() + " " + getItem();
  }
}
