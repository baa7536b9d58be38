// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
  T value();

  default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
  default boolean is(TagKey<T> tag) { return false; }
  static <T> Holder<T> direct(T value) { return new Direct<>(value); }

  record Direct<T>(T value) implements Holder<T> {
  }

  class Reference<T> implements Holder<T> {
    private final ResourceKey<T> key;
    private final T value;
    final Set<TagKey<T>> tags = new HashSet<>();

    public Reference(ResourceKey<T> key, T value) {
      this.key = key;
      this.value = value;
    }

    public ResourceKey<T> key() { return key; }
    @Override
    public T value() { return value; }
    @Override
    public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    @Override
    public boolean is(TagKey<T> tag) { return tags.contains(tag); }
  }
}
