/*
 * Loads the cookery mod and this mod through ModLoader.load for the chosen side, then prints the
 * ids each registry gained outside the minecraft namespace, the payload and item handler
 * capability entries, the packs and the recipe count. On the client side it also prints screens
 * and renderers. The arguments are parsed first, because the mode picks the side the mods are
 * loaded for and whether the client tables are printed afterwards. In data mode it then runs data
 * generation into the given directory and lists the files found there.
 */
package com.ixvavan.example;

import com.github.ysbbbbbb.kaleidoscopecookery.KaleidoscopeCookery;
import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Does the host's part: starts the stand-in's loader on the mod and prints what the mod registered.
 * Usage: [server | client | data DIR] [--mods id,id,...]
 */
public class Main {
    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        // Mode is the first argument unless there is none or it is an option: no arguments or
        // "--mods a" give server, while "client" or "data out" give themselves.
        String mode = list.isEmpty() || list.get(0).startsWith("--") ? "server" : list.get(0);
        Set<String> mods = new LinkedHashSet<>();
        // The ids follow --mods as one comma-separated argument, and --mods given as the last
        // argument is ignored; for "--mods a,b,a" the set holds [a, b], with the duplicate dropped
        // and the order kept.
        int flag = list.indexOf("--mods");
        if (flag >= 0 && flag + 1 < list.size()) {
            mods.addAll(Arrays.asList(list.get(flag + 1).split(",")));
        }
        // Only the mode server loads as a dedicated server; client, data and any unrecognised mode
        // all load as the client, so data mode also prints the client tables below.
        Dist dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        ModLoader loader = ModLoader.load(dist, mods, KaleidoscopeCookery.class, KaleidoscopeChineseFood.class);
        System.out.println("mode " + mode + ", other mods " + mods);
        print("blocks", BuiltInRegistries.BLOCK);
        print("items", BuiltInRegistries.ITEM);
        print("entities", BuiltInRegistries.ENTITY_TYPE);
        print("block entities", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("menus", BuiltInRegistries.MENU);
        print("recipe serializers", BuiltInRegistries.RECIPE_SERIALIZER);
        // Ids are sorted so that the printed order does not depend on map order.
        System.out.println("payloads to client: " + PayloadRegistrar.TO_CLIENT.keySet().stream().map(t -> t.id().toString()).sorted().toList());
        System.out.println("payloads to server: " + PayloadRegistrar.TO_SERVER.keySet().stream().map(t -> t.id().toString()).sorted().toList());
        // Each block entity type with an item handler provider is shown by its registry id.
        System.out.println("item handler capabilities: " + Capabilities.ItemHandler.BLOCK.providers.keySet().stream()
                .map(type -> BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString()).sorted().toList());
        System.out.println("packs: " + loader.packs);
        System.out.println("recipes: " + loader.level.getRecipeManager().getRecipes().size());
        if (dist == Dist.CLIENT) {
            // These tables are printed only when loading as the client.
            System.out.println("screens: " + MenuScreens.SCREENS.keySet().stream().map(t -> BuiltInRegistries.MENU.getKey(t).toString()).sorted().toList());
            System.out.println("block entity renderers: " + BlockEntityRenderers.PROVIDERS.keySet().stream()
                    .map(t -> BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(t).toString()).sorted().toList());
            System.out.println("entity renderers: " + EntityRenderers.PROVIDERS.keySet().stream()
                    .map(t -> BuiltInRegistries.ENTITY_TYPE.getKey(t).toString()).sorted().toList());
        }
        // The output directory is the second argument, so "data out --mods a" writes into out.
        if (mode.equals("data")) {
            Path out = Path.of(list.get(1));
            loader.gatherData(out, true, true);
            // Paths are printed relative to the output directory and sorted, so the listing does
            // not depend on walk order.
            try (Stream<Path> files = Files.walk(out)) {
                files.filter(Files::isRegularFile).map(out::relativize).sorted().forEach(p -> System.out.println("wrote " + p));
            }
        }
    }

    /**
     * Prints a registry's ids outside the minecraft namespace, sorted and with their count; for
     * ids mod:a and minecraft:stone it prints "what (1): [mod:a]".
     */
    private static void print(String what, Registry<?> registry) {
        List<String> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft"))
                .map(Object::toString).sorted().toList();
        System.out.println(what + " (" + ids.size() + "): " + ids);
    }
}
