// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
