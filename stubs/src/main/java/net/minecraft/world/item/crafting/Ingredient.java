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

/**
 * Unlike Minecraft, which rejects an entry naming both an item and a tag, this stub takes the tag
 * and ignores the item.
 */
public class Ingredient implements Predicate<ItemStack> {
  public static final Ingredient EMPTY = new Ingredient(List.of());

  private final List<Value> values;

  protected Ingredient(List<Value> values) {
    this.values = values;
  }

  public static Ingredient of(ItemLike... items) {
    return new Ingredient(Arrays.stream(items).map(ItemStack::new).filter(s -> !s.isEmpty()).<Value>map(ItemValue::new).toList());
  }

  public static Ingredient fromValues(Stream<? extends Value> values) {
    return new Ingredient(values.<Value>map(v -> v).toList());
  }

  public static Ingredient of(TagKey<Item> tag) {
    return new Ingredient(List.of(new TagValue(tag)));
  }

  public ItemStack[] getItems() {
    return values.stream().flatMap(v -> v.getItems().stream()).toArray(ItemStack[]::new);
  }

  // An empty ingredient matches only an empty stack.
  @Override
  public boolean test(ItemStack stack) {
    if (isEmpty()) {
      return stack.isEmpty();
    }
    return Arrays.stream(getItems()).anyMatch(item -> stack.is(item.getItem()));
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }

  public List<Value> getValues() {
    return values;
  }

  // An object or an array of objects, each naming an "item" (which must exist) or a "tag".
  public static Ingredient fromJson(JsonElement json, boolean allowEmpty) {
    JsonArray array = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    if (!json.isJsonArray()) {
      array.add(json);
    }
    List<Value> values = new ArrayList<>();
    for (JsonElement element : array) {
      JsonObject object = element.getAsJsonObject();
      if (object.has("tag")) {
        values.add(new TagValue(TagKey.create(Registries.ITEM, ResourceLocation.parse(GsonHelper.getAsString(object, "tag")))));
        continue;
      }
      ResourceLocation id = ResourceLocation.parse(GsonHelper.getAsString(object, "item"));
      if (!BuiltInRegistries.ITEM.containsKey(id)) {
        throw new JsonParseException("Unknown item '" + id + "'");
      }
      values.add(new ItemValue(new ItemStack(BuiltInRegistries.ITEM.get(id))));
    }
    if (values.isEmpty() && !allowEmpty) {
      throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
    }
    return new Ingredient(values);
  }

  // Written as the list of matching item ids; tags are resolved on writing.
  public void toNetwork(FriendlyByteBuf buf) {
    ItemStack[] items = getItems();
    buf.writeVarInt(items.length);
    for (ItemStack item : items) {
      buf.writeResourceLocation(BuiltInRegistries.ITEM.getKey(item.getItem()));
    }
  }

  public static Ingredient fromNetwork(FriendlyByteBuf buf) {
    List<Value> values = new ArrayList<>();
    for (int i = buf.readVarInt(); i > 0; i--) {
      values.add(new ItemValue(new ItemStack(BuiltInRegistries.ITEM.get(buf.readResourceLocation()))));
    }
    return new Ingredient(values);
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
