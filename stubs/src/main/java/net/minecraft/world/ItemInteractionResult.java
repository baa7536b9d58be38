// Stand-in for Minecraft.
package net.minecraft.world;

public enum ItemInteractionResult {
  SUCCESS,
  CONSUME,
  CONSUME_PARTIAL,
  PASS_TO_DEFAULT_BLOCK_INTERACTION,
  SKIP_DEFAULT_BLOCK_INTERACTION,
  FAIL;

  public static ItemInteractionResult sidedSuccess(boolean clientSide) {
    return clientSide ? SUCCESS : CONSUME;
  }
}
