/*
 * A shared map from block position to luminance. DynamicLightManager reads it every client tick
 * and empties it when no level is loaded, and a second request for a position overwrites the
 * first.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.light;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

/** 记录需要动态照明的方块位置及其亮度 */
public final class DynamicLightRequests {
    public static final Map<BlockPos, Integer> BLOCK_LIGHTS = new ConcurrentHashMap<>();

    private DynamicLightRequests() {
    }

    public static void request(BlockPos pos, int luminance) {
        BLOCK_LIGHTS.put(pos.immutable(), luminance);
    }

    public static void remove(BlockPos pos) {
        BLOCK_LIGHTS.remove(pos);
    }
}
