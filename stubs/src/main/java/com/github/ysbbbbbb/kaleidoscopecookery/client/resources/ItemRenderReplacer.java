// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.client.resources;

import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Five maps from an item id to the model drawn in its place, one per kind of display. */
public class ItemRenderReplacer {
    private final List<Map<ResourceLocation, Object>> maps;

    public ItemRenderReplacer(Map<ResourceLocation, Object> first, Map<ResourceLocation, Object> second, Map<ResourceLocation, Object> third,
                              Map<ResourceLocation, Object> fourth, Map<ResourceLocation, Object> fifth) {
        this.maps = List.of(first, second, third, fourth, fifth);
    }

    public List<Map<ResourceLocation, Object>> maps() {
        return maps;
    }

    /** The model the map names for the stack's item (a model location or a model), else the item's own model. */
    public static BakedModel getModel(Level level, ItemStack stack, Map<ResourceLocation, Object> models) {
        Minecraft minecraft = Minecraft.getInstance();
        Object replacement = models.get(BuiltInRegistries.ITEM.getKey(stack.getItem()));
        if (replacement instanceof ModelResourceLocation location) {
            return minecraft.getModelManager().getModel(location);
        }
        if (replacement instanceof BakedModel model) {
            return model;
        }
        return minecraft.getItemRenderer().getModel(stack, level, null, 0);
    }
}
