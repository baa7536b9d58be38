// Stand-in for Minecraft.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
  protected final Number value;

  protected NumericTag(Number value) { this.value = value; }
  public byte getAsByte() { return value.byteValue(); }
  /**
   * Truncates toward zero, unlike Minecraft's float and double tags, which floor.
   */
  public int getAsInt() { return value.intValue(); }
  public long getAsLong() { return value.longValue(); }
  public float getAsFloat() { return value.floatValue(); }
  public double getAsDouble() { return value.doubleValue(); }
  @Override
  public Tag copy() { return this; }
  @Override
  public String getAsString() { return value.toString(); }
  @Override
  public boolean equals(Object o) { return o instanceof NumericTag t && t.value.equals(value); }
  @Override
  public int hashCode() { return value.hashCode(); }
  @Override
  public String toString() { return value.toString(); }
}
