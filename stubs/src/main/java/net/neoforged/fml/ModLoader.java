// Stand-in for NeoForge.
package net.neoforged.fml;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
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
  public final Dist dist;
  public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
  public final List<ModContainer> containers = new ArrayList<>();
  public final List<Object> mods = new ArrayList<>();
  public final List<Class<?>> subscribers = new ArrayList<>();
  public final List<Pack> packs = new ArrayList<>();
  public final MinecraftServer server = new MinecraftServer();
  public final ServerLevel level;

  private ModLoader(Dist dist, Set<String> otherMods, Class<?>... modClasses) throws Exception {
    this.dist = dist;
    Set<String> loaded = new HashSet<>(otherMods);
    for (Class<?> modClass : modClasses) {
      loaded.add(modClass.getAnnotation(Mod.class).value());
    }
    loaded.add("minecraft");
    loaded.add("neoforge");
    ModList.set(loaded);
    for (Class<?> modClass : modClasses) {
      String modId = modClass.getAnnotation(Mod.class).value();
      ModContainer container = new ModContainer(modId, modBus);
      containers.add(container);
      mods.add(construct(modClass, container));
      for (Class<?> type : modClasses(modClass)) {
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
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(server));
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

  private Object construct(Class<?> modClass, ModContainer container) throws Exception {
    for (Constructor<?> constructor : modClass.getConstructors()) {
      Class<?>[] params = constructor.getParameterTypes();
      Object[] args = new Object[params.length];
      for (int i = 0; i < params.length; i++) {
        if (params[i] == IEventBus.class) {
          args[i] = modBus;
        } else if (params[i] == ModContainer.class) {
          args[i] = container;
        } else if (params[i] == Dist.class) {
          args[i] = dist;
        } else {
          args = null;
          break;
        }
      }
      if (args != null) {
        return constructor.newInstance(args);
      }
    }
    throw new IllegalStateException("No usable constructor on " + modClass.getName());
  }

  @SuppressWarnings("unchecked")
  private void attach(Class<?> type) {
    subscribers.add(type);
    for (Method method : type.getDeclaredMethods()) {
      SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
      if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
        continue;
      }
      Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
      IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
      method.setAccessible(true);
      bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
        try {
          method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Handler " + method + " failed", e.getCause() != null ? e.getCause() : e);
        }
      });
    }
  }

  private static List<ResourceKey<? extends Registry<?>>> registryKeys() throws IllegalAccessException {
    List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.FLUID,
        Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM));
    for (Field field : Registries.class.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof ResourceKey<?> key && !keys.contains(key)) {
        keys.add((ResourceKey<? extends Registry<?>>) key);
      }
    }
    return keys;
  }

  private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
    List<Class<?>> classes = new ArrayList<>();
    try (Root root = Root.of(modClass)) {
      List<Path> files;
      try (Stream<Path> walk = Files.walk(root.path)) {
        files = walk.filter(p -> p.toString().endsWith(".class")).toList();
      }
      for (Path file : files) {
        String name = root.path.relativize(file).toString().replace('\\', '/').replace('/', '.');
        name = name.substring(0, name.length() - ".class".length());
        if (!name.equals("module-info")) {
          classes.add(Class.forName(name, false, modClass.getClassLoader()));
        }
      }
    }
    return classes;
  }

  private void loadRecipes(Class<?> modClass) throws IOException, URISyntaxException {
    try (Root root = Root.of(modClass)) {
      Path data = root.path.resolve("data");
      if (!Files.isDirectory(data)) {
        return;
      }
      List<Path> files;
      try (Stream<Path> walk = Files.walk(data)) {
        files = walk.filter(p -> p.toString().endsWith(".json")).toList();
      }
      for (Path file : files) {
        Path rel = data.relativize(file);
        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe")) {
          continue;
        }
        String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5));
        JsonObject json;
        try (Reader reader = Files.newBufferedReader(file)) {
          json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
        if (serializer == null) {
          throw new IllegalStateException("Unknown recipe type in " + id + ": " + json.get("type"));
        }
        level.getRecipeManager().add(new RecipeHolder<>(id, serializer.fromJson(id, json)));
      }
    }
  }

  private record Root(Path path, FileSystem fs) implements AutoCloseable {
    static Root of(Class<?> type) throws IOException, URISyntaxException {
      Path location = Path.of(type.getProtectionDomain().getCodeSource().getLocation().toURI());
      if (Files.isDirectory(location)) {
        return new Root(location, null);
      }
      FileSystem fs = FileSystems.newFileSystem(location);
      return new Root(fs.getPath("/"), fs);
    }

    @Override
    public void close() throws IOException {
      if (fs != null) {
        fs.close();
      }
    }
  }
}
