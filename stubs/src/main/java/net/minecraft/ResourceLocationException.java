// Stand-in for Minecraft.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
  public ResourceLocationException(String message) { super(message); }
}
