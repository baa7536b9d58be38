// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
  protected final PackOutput output;
  protected final String modid;
  protected final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
  }

  protected abstract void registerModels();

  public ItemModelBuilder getBuilder(String path) {
    ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
    if (!loc.getPath().contains("/")) {
      loc = ResourceLocation.fromNamespaceAndPath(loc.getNamespace(), "item/" + loc.getPath());
    }
    return generatedModels.computeIfAbsent(loc, ItemModelBuilder::new);
  }

  public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
    // Wraps the parent unchecked, while NeoForge looks it up through the existing file helper and
    // fails when that helper is enabled and cannot find it.
    return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
  }

  public ItemModelBuilder basicItem(Item item) {
    return basicItem(BuiltInRegistries.ITEM.getKey(item));
  }

  public ItemModelBuilder basicItem(ResourceLocation item) {
    return getBuilder(item.toString())
        .parent(new ModelFile.UncheckedModelFile(mcLoc("item/generated")))
        .texture("layer0", ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "item/" + item.getPath()));
  }

  public ResourceLocation modLoc(String name) {
    return ResourceLocation.fromNamespaceAndPath(modid, name);
  }

  public ResourceLocation mcLoc(String name) {
    return ResourceLocation.withDefaultNamespace(name);
  }

  @Override
  public CompletableFuture<?> run(CachedOutput cache) {
    generatedModels.clear();
    registerModels();
    PackOutput.PathProvider models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    generatedModels.forEach((id, model) -> DataProvider.saveStable(cache, model.toJson(), models.json(id)));
    return CompletableFuture.completedFuture(null);
  }

  @Override
  public String getName() {
    return "Item Models: " + modid;
  }
}
