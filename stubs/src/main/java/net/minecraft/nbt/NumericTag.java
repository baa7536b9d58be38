// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Objects;

public abstract class NumericTag implements Tag {
  protected final Number value;

  protected NumericTag(Number value) { this.value = value; }
  public byte getAsByte() { return value.byteValue(); }
  public short getAsShort() { return value.shortValue(); }
  public int getAsInt() { return value.intValue(); }
  public long getAsLong() { return value.longValue(); }
  public float getAsFloat() { return value.floatValue(); }
  public double getAsDouble() { return value.doubleValue(); }
  @Override
  public Tag copy() { return this; }
  @Override
  public String getAsString() { return value.toString(); }
  @Override
  public boolean equals(Object o) { return o instanceof NumericTag t && t.getId() == getId() && t.value.equals(value); }
  @Override
  public int hashCode() { return Objects.hash(getId(), value); }
  @Override
  public String toString() { return value.toString(); }
}
