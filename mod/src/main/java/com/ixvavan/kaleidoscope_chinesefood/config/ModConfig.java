package com.ixvavan.kaleidoscope_chinesefood.config;

import net.neoforged.neoforge.common.ModConfigSpec;

// 通用配置：the mod reads no value of it, so the spec holds none
public class ModConfig {
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
