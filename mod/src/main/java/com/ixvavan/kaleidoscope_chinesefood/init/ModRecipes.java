/*
 * Declares the three recipe types and registers one serializer for each, using the same path for
 * each kind: pickle_jar, freezing and refrigerating. The types exist as soon as the class loads.
 * Each serializer holder resolves only after RECIPE_SERIALIZERS has been attached to a mod event
 * bus and the serializer registry event has run, and calling get() on a holder before then fails.
 * A recipe therefore reports its kind through a type field here, while its JSON reaches the
 * matching serializer by the registered name.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.crafting.FreezingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.crafting.RefrigeratingRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 配方类型与序列化器
public class ModRecipes {
    /**
     * Every name registered here is placed under MODID, so "freezing" becomes the serializer id
     * MODID:freezing.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, KaleidoscopeChineseFood.MODID);

    // The types are plain values: recipes name them through getType(), callers use them directly.
    public static final RecipeType<PickleJarRecipe> PICKLE_JAR_TYPE = RecipeType.simple(KaleidoscopeChineseFood.id("pickle_jar"));
    /**
     * RecipeType.simple takes the full id, and the type prints as that id, e.g. MODID:freezing.
     */
    public static final RecipeType<FreezingRecipe> FREEZING_TYPE = RecipeType.simple(KaleidoscopeChineseFood.id("freezing"));
    public static final RecipeType<RefrigeratingRecipe> REFRIGERATING_TYPE = RecipeType.simple(KaleidoscopeChineseFood.id("refrigerating"));

    // A recipe JSON's "type" names one of these, e.g. "kaleidoscope_chinesefood:freezing".
    public static final DeferredHolder<RecipeSerializer<?>, PickleJarRecipe.Serializer> PICKLE_JAR_SERIALIZER =
            RECIPE_SERIALIZERS.register("pickle_jar", PickleJarRecipe.Serializer::new);
    public static final DeferredHolder<RecipeSerializer<?>, FreezingRecipe.Serializer> FREEZING_SERIALIZER =
            RECIPE_SERIALIZERS.register("freezing", FreezingRecipe.Serializer::new);
    public static final DeferredHolder<RecipeSerializer<?>, RefrigeratingRecipe.Serializer> REFRIGERATING_SERIALIZER =
            RECIPE_SERIALIZERS.register("refrigerating", RefrigeratingRecipe.Serializer::new);
}
