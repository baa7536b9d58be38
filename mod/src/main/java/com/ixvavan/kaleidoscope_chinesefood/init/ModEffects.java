package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredRegister;

// 效果注册: attached to the mod bus, it holds no entry
public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, KaleidoscopeChineseFood.MODID);
}
