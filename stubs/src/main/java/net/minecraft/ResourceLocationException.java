// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
