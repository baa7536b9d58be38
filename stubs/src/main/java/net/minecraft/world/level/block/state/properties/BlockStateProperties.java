// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class BlockStateProperties {
  public static final BooleanProperty HANGING = BooleanProperty.create("hanging");
  public static final BooleanProperty LIT = BooleanProperty.create("lit");
  public static final BooleanProperty OCCUPIED = BooleanProperty.create("occupied");
  public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
  public static final DirectionProperty FACING = DirectionProperty.create("facing");
  /**
   * Value order here is north, south, west, east; Minecraft's is north, east, south, west.
   */
  public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
  public static final EnumProperty<BedPart> BED_PART = EnumProperty.create("part", BedPart.class);
  public static final IntegerProperty AGE_7 = IntegerProperty.create("age", 0, 7);
  public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
}
