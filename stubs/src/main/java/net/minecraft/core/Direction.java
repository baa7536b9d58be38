// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.util.*;

/**
 * For UP and DOWN, data2d is -1, so getClockWise gives BY_2D[0 & 3], SOUTH, and
 * getCounterClockWise gives BY_2D[2 & 3], NORTH, where Minecraft throws.
 */
public enum Direction implements StringRepresentable {
  DOWN(-1, Axis.Y, 0, -1, 0),
  UP(-1, Axis.Y, 0, 1, 0),
  NORTH(2, Axis.Z, 0, 0, -1),
  SOUTH(0, Axis.Z, 0, 0, 1),
  WEST(1, Axis.X, -1, 0, 0),
  EAST(3, Axis.X, 1, 0, 0);

  private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
  private final int data2d;
  private final Axis axis;
  private final int stepX;
  private final int stepY;
  private final int stepZ;

  Direction(int data2d, Axis axis, int stepX, int stepY, int stepZ) {
    this.data2d = data2d;
    this.axis = axis;
    this.stepX = stepX;
    this.stepY = stepY;
    this.stepZ = stepZ;
  }

  public static Direction fromYRot(double yRot) { return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
  public float toYRot() { return (data2d & 3) * 90; }
  // The constants come in opposite pairs: down/up, north/south, west/east.
  public Direction getOpposite() { return values()[ordinal() ^ 1]; }
  public Direction getClockWise() { return BY_2D[(data2d + 1) & 3]; }
  public Direction getCounterClockWise() { return BY_2D[(data2d + 3) & 3]; }
  public Axis getAxis() { return axis; }
  public int getStepX() { return stepX; }
  public int getStepY() { return stepY; }
  public int getStepZ() { return stepZ; }
  @Override
  public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
  @Override
  public String toString() { return getSerializedName(); }

  public enum Axis implements StringRepresentable {
    X, Y, Z;

    public boolean isHorizontal() { return this != Y; }
    public boolean isVertical() { return this == Y; }
    @Override
    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
  }

  public enum Plane implements Iterable<Direction> {
    HORIZONTAL;

    @Override
    public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
  }
}
