// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
  DOWN(0, -1, "down", Axis.Y, 0, -1, 0),
  UP(1, -1, "up", Axis.Y, 0, 1, 0),
  NORTH(2, 2, "north", Axis.Z, 0, 0, -1),
  SOUTH(3, 0, "south", Axis.Z, 0, 0, 1),
  WEST(4, 1, "west", Axis.X, -1, 0, 0),
  EAST(5, 3, "east", Axis.X, 1, 0, 0);

  private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
  private final int data3d;
  private final int data2d;
  private final String name;
  private final Axis axis;
  private final Vec3i normal;

  Direction(int data3d, int data2d, String name, Axis axis, int x, int y, int z) {
    this.data3d = data3d;
    this.data2d = data2d;
    this.name = name;
    this.axis = axis;
    this.normal = new Vec3i(x, y, z);
  }

  public static Direction from2DDataValue(int i) { return BY_2D[Math.abs(i % 4)]; }
  public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
  public float toYRot() { return (float) ((data2d & 3) * 90); }

  public Direction getOpposite() {
    return switch (this) {
      case DOWN -> UP;
      case UP -> DOWN;
      case NORTH -> SOUTH;
      case SOUTH -> NORTH;
      case WEST -> EAST;
      case EAST -> WEST;
    };
  }

  public Direction getClockWise() {
    if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    return from2DDataValue(data2d + 1);
  }

  public Direction getCounterClockWise() {
    if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
    return from2DDataValue(data2d + 3);
  }

  public Axis getAxis() { return axis; }
  public int getStepX() { return normal.getX(); }
  public int getStepY() { return normal.getY(); }
  public int getStepZ() { return normal.getZ(); }
  public String getName() { return name; }
  @Override
  public String getSerializedName() { return name; }
  @Override
  public String toString() { return name; }

  public enum Axis implements StringRepresentable {
    X("x"), Y("y"), Z("z");

    private final String name;

    Axis(String name) { this.name = name; }
    public boolean isHorizontal() { return this != Y; }
    public boolean isVertical() { return this == Y; }
    @Override
    public String getSerializedName() { return name; }
  }

  public enum Plane implements Iterable<Direction> {
    HORIZONTAL(NORTH, EAST, SOUTH, WEST);

    private final List<Direction> faces;

    Plane(Direction... faces) { this.faces = List.of(faces); }
    @Override
    public Iterator<Direction> iterator() { return faces.iterator(); }
  }
}
