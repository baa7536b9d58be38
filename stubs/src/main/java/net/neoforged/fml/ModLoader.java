// Stand-in for NeoForge.
package net.neoforged.fml;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.registries.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
  public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
  public final List<ModContainer> containers = new ArrayList<>();
  // Every class of the loaded mods, as scanned (other mods find their annotations here).
  public final List<Class<?>> classes = new ArrayList<>();
  public final List<Pack> packs = new ArrayList<>();
  public final MinecraftServer server = new MinecraftServer();
  public final ServerLevel level;

  private ModLoader(Dist dist, Set<String> otherMods, Class<?>... modClasses) throws Exception {
    Set<String> loaded = new HashSet<>(otherMods);
    for (Class<?> modClass : modClasses) {
      loaded.add(modClass.getAnnotation(Mod.class).value());
    }
    ModList.set(loaded);
    for (Class<?> modClass : modClasses) {
      String modId = modClass.getAnnotation(Mod.class).value();
      ModContainer container = new ModContainer();
      containers.add(container);
      construct(modClass, container);
      for (Class<?> type : modClasses(modClass)) {
        classes.add(type);
        EventBusSubscriber sub = type.getAnnotation(EventBusSubscriber.class);
        if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(dist)) {
          attach(type);
        }
      }
    }
    modBus.start();
    bootstrap();
    for (ResourceKey<? extends Registry<?>> key : registryKeys()) {
      modBus.post(new RegisterEvent(key));
    }
    modBus.post(new EntityAttributeCreationEvent());
    modBus.post(new RegisterPayloadHandlersEvent());
    modBus.post(new RegisterCapabilitiesEvent());
    for (PackType type : PackType.values()) {
      modBus.post(new AddPackFindersEvent(type, packs));
    }
    this.level = new ServerLevel(server);
    server.addLevel(level);
    for (Class<?> modClass : modClasses) {
      loadRecipes(modClass);
    }
    post(new FMLCommonSetupEvent());
    if (dist == Dist.CLIENT) {
      post(new FMLClientSetupEvent());
      modBus.post(new RegisterMenuScreensEvent());
      modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
  }

  public static ModLoader load(Dist dist, Set<String> otherMods, Class<?>... modClasses) {
    try {
      return new ModLoader(dist, otherMods, modClasses);
    } catch (Exception e) {
      throw new IllegalStateException("Loading failed", e);
    }
  }

  private void post(ParallelDispatchEvent event) {
    modBus.post(event);
    event.runEnqueuedWork();
  }

  public void tickServer() {
    server.tickChildren();
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
  }

  public GatherDataEvent gatherData(Path output, boolean client, boolean server) throws IOException {
    GatherDataEvent event = new GatherDataEvent(new DataGenerator(output), new ExistingFileHelper(List.of(), false),
        CompletableFuture.completedFuture(VanillaRegistries.createLookup()), client, server);
    modBus.post(event);
    event.getGenerator().run();
    return event;
  }

  private static void bootstrap() throws ClassNotFoundException {
    for (Class<?> type : List.of(Blocks.class, Fluids.class, Items.class, EntityType.class, RecipeType.class, RecipeSerializer.class)) {
      Class.forName(type.getName(), true, type.getClassLoader());
    }
  }

  // The @Mod constructor takes the mod bus, and optionally the container.
  private void construct(Class<?> modClass, ModContainer container) throws Exception {
    // Takes the first public constructor and passes only the bus, or the bus then the container,
    // while NeoForge matches constructor parameters by type.
    Constructor<?> constructor = modClass.getConstructors()[0];
    if (constructor.getParameterCount() == 1) {
      constructor.newInstance(modBus);
    } else {
      constructor.newInstance(modBus, container);
    }
  }

  @SuppressWarnings("unchecked")
  private void attach(Class<?> type) {
    for (Method method : type.getDeclaredMethods()) {
      SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
      if (annotation == null) {
        continue;
      }
      Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
      IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
      method.setAccessible(true);
      bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
        try {
          method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Handler " + method + " failed", e.getCause());
        }
      });
    }
  }

  private static List<ResourceKey<? extends Registry<?>>> registryKeys() throws IllegalAccessException {
    List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.FLUID,
        Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM));
    for (Field field : Registries.class.getFields()) {
      if (field.get(null) instanceof ResourceKey<?> key && !keys.contains(key)) {
        keys.add((ResourceKey<? extends Registry<?>>) key);
      }
    }
    return keys;
  }

  // Every file of the mod's class folder or jar that ends so, by its path from the root.
  private static Map<String, Path> files(Class<?> modClass, String ending) throws IOException, URISyntaxException {
    Path location = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
    Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
    try (Stream<Path> walk = Files.walk(root)) {
      return walk.filter(p -> p.toString().endsWith(ending)).collect(Collectors.toMap(p -> root.relativize(p).toString().replace('\\', '/'), p -> p));
    }
  }

  private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
    List<Class<?>> classes = new ArrayList<>();
    for (String name : files(modClass, ".class").keySet()) {
      if (!name.equals("module-info.class")) {
        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
      }
    }
    return classes;
  }

  // Recipes are data/<namespace>/recipe/<path>.json.
  private void loadRecipes(Class<?> modClass) throws IOException, URISyntaxException {
    for (Map.Entry<String, Path> file : files(modClass, ".json").entrySet()) {
      String[] parts = file.getKey().split("/", 4);
      if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("recipe")) {
        continue;
      }
      ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5));
      JsonObject json = JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject();
      RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
      level.getRecipeManager().add(new RecipeHolder<>(id, serializer.fromJson(id, json)));
    }
  }
}
