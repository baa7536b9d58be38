// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
  public static final Ingredient EMPTY = new Ingredient(List.of());

  private final List<Value> values;

  protected Ingredient(List<Value> values) {
    this.values = values;
  }

  public static Ingredient of(ItemLike... items) {
    return of(Arrays.stream(items).map(ItemStack::new));
  }

  public static Ingredient of(Stream<ItemStack> stacks) {
    List<Value> values = new ArrayList<>();
    stacks.filter(s -> !s.isEmpty()).forEach(s -> values.add(new ItemValue(s)));
    return values.isEmpty() ? EMPTY : new Ingredient(values);
  }

  public static Ingredient fromValues(Stream<? extends Value> values) {
    return new Ingredient(values.<Value>map(v -> v).toList());
  }

  public static Ingredient of(TagKey<Item> tag) {
    return new Ingredient(List.of(new TagValue(tag)));
  }

  public ItemStack[] getItems() {
    List<ItemStack> items = new ArrayList<>();
    for (Value value : values) {
      items.addAll(value.getItems());
    }
    return items.toArray(new ItemStack[0]);
  }

  @Override
  public boolean test(ItemStack stack) {
    if (stack == null) {
      return false;
    }
    if (isEmpty()) {
      return stack.isEmpty();
    }
    for (Value value : values) {
      for (ItemStack item : value.getItems()) {
        if (stack.is(item.getItem())) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }

  public List<Value> getValues() {
    return values;
  }

  public static Ingredient fromJson(JsonElement json, boolean allowEmpty) {
    if (json == null || json.isJsonNull()) {
      throw new JsonParseException("Item cannot be null");
    }
    List<Value> values = new ArrayList<>();
    if (json.isJsonObject()) {
      values.add(valueFromJson(json.getAsJsonObject()));
    } else if (json.isJsonArray()) {
      JsonArray array = json.getAsJsonArray();
      for (JsonElement element : array) {
        values.add(valueFromJson(GsonHelper.convertToJsonObject(element, "item")));
      }
    } else {
      throw new JsonParseException("Expected item to be object or array of objects");
    }
    if (values.isEmpty() && !allowEmpty) {
      throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
    }
    return values.isEmpty() ? EMPTY : new Ingredient(values);
  }

  public static Ingredient fromJson(JsonElement json) {
    return fromJson(json, false);
  }

  private static Value valueFromJson(JsonObject json) {
    if (json.has("item") && json.has("tag")) {
      throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
    }
    if (json.has("item")) {
      ResourceLocation id = ResourceLocation.parse(GsonHelper.getAsString(json, "item"));
      if (!BuiltInRegistries.ITEM.containsKey(id)) {
        throw new JsonParseException("Unknown item '" + id + "'");
      }
      return new ItemValue(new ItemStack(BuiltInRegistries.ITEM.get(id)));
    }
    if (json.has("tag")) {
      return new TagValue(TagKey.create(Registries.ITEM, ResourceLocation.parse(GsonHelper.getAsString(json, "tag"))));
    }
    throw new JsonParseException("An ingredient entry needs either a tag or an item");
  }

  public void toNetwork(FriendlyByteBuf buf) {
    ItemStack[] items = getItems();
    buf.writeVarInt(items.length);
    for (ItemStack item : items) {
      buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(item.getItem()));
    }
  }

  public static Ingredient fromNetwork(FriendlyByteBuf buf) {
    int size = buf.readVarInt();
    List<ItemStack> items = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      items.add(new ItemStack(BuiltInRegistries.ITEM.get(buf.readResourceLocation())));
    }
    return of(items.stream());
  }

  public interface Value {
    List<ItemStack> getItems();
  }

  public record ItemValue(ItemStack item) implements Value {
    @Override
    public List<ItemStack> getItems() {
      return List.of(item);
    }
  }

  public record TagValue(TagKey<Item> tag) implements Value {
    @Override
    public List<ItemStack> getItems() {
      List<ItemStack> items = new ArrayList<>();
      for (Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(tag)) {
        items.add(new ItemStack(holder.value()));
      }
      return items;
    }
  }
}
