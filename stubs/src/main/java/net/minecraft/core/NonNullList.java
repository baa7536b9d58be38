// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
  private final List<E> list;
  private final E defaultValue;

  protected NonNullList(List<E> list, E defaultValue) {
    this.list = list;
    this.defaultValue = defaultValue;
  }

  public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>(), null); }
  /**
   * Growable ArrayList here; Minecraft's withSize list is fixed-size and rejects add.
   */
  public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)), fill); }
  @SafeVarargs
  public static <E> NonNullList<E> of(E defaultValue, E... values) { return new NonNullList<>(Arrays.asList(values), defaultValue); }
  @Override
  public E get(int i) { return list.get(i); }
  @Override
  public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
  @Override
  public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
  @Override
  public E remove(int i) { return list.remove(i); }
  @Override
  public int size() { return list.size(); }

  // A fixed-size list (withSize, of) is reset to its default value instead.
  @Override
  public void clear() {
    if (defaultValue == null) {
      list.clear();
    } else {
      Collections.fill(list, defaultValue);
    }
  }
}
