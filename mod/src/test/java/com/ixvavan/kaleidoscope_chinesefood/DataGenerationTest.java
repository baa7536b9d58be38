/*
 * Runs the mod's data generation into a temporary folder and checks what it wrote. gather asks the
 * host loader to run generation with client output, server output or both, then counts the written
 * files by their first three path parts. el and at read single values out of the JSON files
 * written straight into the test's folder. The full run is checked for exact counts and sample
 * blockstate, model, loot table and recipe values, and a second test checks that each half writes
 * only its own kinds.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run as the game's: GatherDataEvent for client and server data, DataGenerators' providers write JSON. */
class DataGenerationTest {
    /**
     * One host shared by both tests.
     */
    static final TestHost HOST = new TestHost();

    /**
     * JUnit gives each test a fresh empty folder, so the counts only see that test's own run.
     */
    @TempDir
    Path dir;

    /** Files under dir by their first three path parts, e.g. "data/kaleidoscope_chinesefood/recipe". */
    static Map<String, Integer> gather(Path out, boolean client, boolean server) throws Exception {
        // client and server choose which halves of the data run write output.
        HOST.loader.gatherData(out, client, server);
        Map<String, Integer> kinds = new TreeMap<>();
        try (Stream<Path> files = Files.walk(out)) {
            // Each file counts under its relative path cut to three parts, so item and block
            // models both land under assets/<namespace>/models; backslashes become slashes so
            // paths give the same keys on every platform.
            files.filter(Files::isRegularFile).forEach(f -> kinds.merge(out.relativize(f).subpath(0, 3).toString().replace('\\', '/'), 1, Integer::sum));
        }
        return kinds;
    }

    /** The value at a slash-separated path of keys and array indexes in a written file. */
    JsonElement el(String file, String path) throws Exception {
        JsonElement e = JsonParser.parseString(Files.readString(dir.resolve(file + ".json")));
        for (String key : path.split("/")) {
            // A numeric segment indexes an array and any other looks up an object key; once a key
            // is missing the result stays null, which is how a variant with no y rotation reads as
            // null.
            e = e == null ? null : e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(key)) : e.getAsJsonObject().get(key);
        }
        return e;
    }

    String at(String file, String path) throws Exception {
        JsonElement e = el(file, path);
        // Values come back as text, so numbers are compared as strings such as "270" or "3.0".
        return e == null ? null : e.getAsString();
    }

    @Test
    void dataRunWritesEveryKind() throws Exception {
        // Both halves are written into the same folder.
        Map<String, Integer> kinds = gather(dir, true, true);
        // Exact counts, so any generated file added or removed changes one of these numbers.
        assertEquals(Map.of("assets/kaleidoscope_chinesefood/blockstates", 39, "assets/kaleidoscope_cookery/blockstates", 2,
                "assets/kaleidoscope_chinesefood/models", 70, "data/kaleidoscope_chinesefood/loot_table", 17,
                "data/kaleidoscope_cookery/loot_table", 2, "data/kaleidoscope_chinesefood/recipe", 113), kinds);
        String bs = "assets/kaleidoscope_chinesefood/blockstates/", cb = "assets/kaleidoscope_cookery/blockstates/";
        // horizontalY adds 180 to the yaw, facingY does not; the bench adds 90 and mirrors its ends for south and west.
        assertNull(at(bs + "firecracker", "variants/facing=north/y"));
        assertEquals("270", at(bs + "firecracker", "variants/facing=west/y"));
        assertEquals("180", at(bs + "straw_bed", "variants/facing=north,occupied=false,part=head/y"));
        assertNull(at(bs + "freezer", "variants/facing=south,lower_open=true,top=true,upper_open=true/y"));
        assertEquals("kaleidoscope_chinesefood:block/freezer/white/up_both_open", at(bs + "freezer", "variants/facing=south,lower_open=true,top=true,upper_open=true/model"));
        assertEquals("270", at(cb + "stripped_bamboo_bench", "variants/facing=north,locked=false,position=0/y"));
        assertEquals("kaleidoscope_cookery:block/stripped_bamboo_bench/left", at(cb + "stripped_bamboo_bench", "variants/facing=north,locked=false,position=1/model"));
        assertEquals("kaleidoscope_cookery:block/stripped_bamboo_bench/right", at(cb + "stripped_bamboo_bench", "variants/facing=west,locked=false,position=1/model"));
        assertEquals("kaleidoscope_cookery:block/stripped_bamboo_bench/single", at(cb + "stripped_bamboo_bench", "variants/facing=south,locked=true,position=2/model"));
        assertEquals("90", at(cb + "stripped_bamboo_eight_immortals_table", "variants/facing=west,part=left_top/y"));
        assertEquals("180", at(bs + "doll_5", "variants/facing=south/y"));
        assertEquals(20, el(bs + "four_joy_meatballs", "variants").getAsJsonObject().size());
        // Tea is capped at the cup count; dianhong tea uses the lapsang folder.
        assertEquals("kaleidoscope_chinesefood:block/teacup/lapsang/count2_2", at(bs + "dianhong_tea", "variants/cup_count=2,facing=north,tea_count=3/model"));
        String im = "assets/kaleidoscope_chinesefood/models/item/";
        // Spawn eggs take the vanilla template parent, skewers the handheld parent, and plain
        // items a layer0 texture named after the item.
        assertEquals("minecraft:item/template_spawn_egg", at(im + "yellow_croaker_spawn_egg", "parent"));
        assertEquals("minecraft:item/handheld", at(im + "candied_golden_apple_skewer", "parent"));
        assertEquals("kaleidoscope_chinesefood:item/hk_milk_tea", at(im + "hk_milk_tea", "textures/layer0"));
        assertEquals("kaleidoscope_chinesefood:item/stuffed_eggplant", at(im + "stuffed_eggplant", "textures/layer0"));
        String lt = "data/kaleidoscope_chinesefood/loot_table/";
        // The straw bed drops only from its head half.
        assertEquals("head", at(lt + "blocks/straw_bed", "pools/0/conditions/0/properties/part"));
        assertEquals("kaleidoscope_chinesefood:firecracker", at(lt + "blocks/firecracker", "pools/0/entries/0/name"));
        // The corn ristra drops 3 when sheared, else 1, and survives explosions.
        assertEquals("true", at(lt + "blocks/corn_ristra", "pools/0/entries/0/children/0/conditions/0/properties/sheared"));
        assertEquals("3.0", at(lt + "blocks/corn_ristra", "pools/0/entries/0/children/0/functions/0/count"));
        assertEquals("1.0", at(lt + "blocks/corn_ristra", "pools/0/entries/0/children/1/functions/0/count"));
        assertEquals("minecraft:survives_explosion", at(lt + "blocks/corn_ristra", "pools/0/conditions/0/condition"));
        assertEquals("minecraft:flower_pot", at(lt + "blocks/yellow_croaker_soup", "pools/0/entries/0/children/1/name"));
        assertEquals("kaleidoscope_cookery:stripped_bamboo_bench", at("data/kaleidoscope_cookery/loot_table/blocks/stripped_bamboo_bench", "pools/0/entries/0/name"));
        // A 15% roll, no shears, a straw hat worn, surviving explosions; fortune adds 0 to 2 x level.
        assertEquals("0.15", at(lt + "grass_eggplant_drop", "pools/0/conditions/0/chance"));
        assertEquals("minecraft:inverted", at(lt + "grass_eggplant_drop", "pools/0/conditions/1/condition"));
        assertEquals("head", at(lt + "grass_eggplant_drop", "pools/0/conditions/2/slot"));
        assertEquals("minecraft:survives_explosion", at(lt + "grass_eggplant_drop", "pools/0/conditions/3/condition"));
        assertEquals("2", at(lt + "grass_eggplant_drop", "pools/0/functions/0/parameters/bonusMultiplier"));
        // The yellow croaker's second pool rolls with a 5% chance.
        assertEquals("0.05", at(lt + "entities/yellow_croaker", "pools/1/conditions/0/chance"));
        String r = "data/kaleidoscope_chinesefood/recipe/";
        // One file from each of the nine recipe providers, each under its own id.
        assertEquals("8", at(r + "firecracker", "result/count"));
        assertEquals("kaleidoscope_chinesefood:freezer", at(r + "freezer_white", "result/id"));
        // The pot recipe lists 7 ingredients; the flex pot writes its own file under the same name
        // with its own type.
        assertEquals(7, el(r + "pot/big_plate_chicken_noodles", "ingredients").getAsJsonArray().size());
        assertEquals("kaleidoscope_cookery:flex_pot", at(r + "flex_pot/big_plate_chicken_noodles", "type"));
        assertEquals("minecraft:flower_pot", at(r + "stockpot/yellow_croaker_soup_entity", "carrier/item"));
        assertEquals("kaleidoscope_cookery:lava", at(r + "flex_stockpot/maocai", "soup_base"));
        assertEquals("minecraft:milk", at(r + "teapot/hk_milk_tea", "fluid"));
        assertEquals("minecraft:water", at(r + "teapot/dianhong_tea", "fluid"));
        assertEquals("kaleidoscope_chinesefood:bamboo_steamed_egg", at(r + "steamer/bamboo_steamed_egg", "result/id"));
        assertEquals("2", at(r + "millstone/salt", "result/count"));
        assertEquals("3", at(r + "chopping_board/sashimi_from_yellow_croaker", "cut_count"));
        // Index 8 is the ninth entry of the ingredients array.
        assertEquals("minecraft:sugar", at(r + "stockpot/sugar_syrup_golden_apple_9", "ingredients/8/item"));
    }

    @Test
    void modelsOnlyForClientDataTablesAndRecipesOnlyForServerData() throws Exception {
        // Client-only run: just blockstates and models, each with the same count as the full run.
        assertEquals(Map.of("assets/kaleidoscope_chinesefood/blockstates", 39, "assets/kaleidoscope_cookery/blockstates", 2,
                "assets/kaleidoscope_chinesefood/models", 70), gather(dir.resolve("client"), true, false));
        // Server-only run: loot tables and recipes with the full run's counts, so the two halves
        // together make up the full run.
        assertEquals(Map.of("data/kaleidoscope_chinesefood/loot_table", 17, "data/kaleidoscope_cookery/loot_table", 2,
                "data/kaleidoscope_chinesefood/recipe", 113), gather(dir.resolve("server"), false, true));
    }
}
