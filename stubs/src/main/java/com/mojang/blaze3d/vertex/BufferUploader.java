// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/** Records each draw with the shader and texture bound at the time. */
public final class BufferUploader {
    public record Draw(String shader, ResourceLocation texture, MeshData mesh) {
    }

    public static final List<Draw> DRAWN = new ArrayList<>();

    private BufferUploader() {
    }

    public static void drawWithShader(MeshData mesh) {
        String shader = RenderSystem.getShader() == null ? null : RenderSystem.getShader().getName();
        DRAWN.add(new Draw(shader, RenderSystem.getShaderTexture(0), mesh));
    }
}
