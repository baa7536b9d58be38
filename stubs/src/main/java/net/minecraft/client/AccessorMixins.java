// Stand-in for Minecraft.
package net.minecraft.client;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.gen.Accessor;

// Mixins are not woven: create() builds a generated subclass of the target implementing the mixin
// configs' @Accessor interfaces whose (non-private) fields the target declares. Constructor
// parameters must be objects.
public final class AccessorMixins {
  private AccessorMixins() {
  }

  public static <T> T create(Class<T> target, Class<?>[] parameterTypes, Object... args) {
    try {
      List<Class<?>> accessors = accessors(target);
      // Only instances built here carry the accessor interfaces; Mixin merges them into the target
      // class itself, so every instance has them.
      Class<?> type = accessors.isEmpty() ? target : subclass(target, parameterTypes, accessors);
      return target.cast(type.getDeclaredConstructor(parameterTypes).newInstance(args));
    } catch (Exception e) {
      throw new IllegalStateException("Cannot build " + target.getName(), e);
    }
  }

  private static String read(InputStream in) throws IOException {
    try (in) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static boolean accessorOf(Class<?> c, Class<?> target) {
    // The annotation's value must name a declared field exactly; Mixin can also take the field
    // name from a getter-style method name when the value is empty.
    return c.isInterface() && c.getDeclaredMethods().length > 0 && Arrays.stream(c.getDeclaredMethods()).allMatch(m ->
        m.isAnnotationPresent(Accessor.class) && Arrays.stream(target.getDeclaredFields()).anyMatch(f -> f.getName().equals(m.getAnnotation(Accessor.class).value())));
  }

  private static List<Class<?>> accessors(Class<?> target) throws Exception {
    List<Class<?>> found = new ArrayList<>();
    ClassLoader loader = target.getClassLoader();
    for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
      Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(read(toml.openStream()));
      while (config.find()) {
        JsonObject json = JsonParser.parseString(read(loader.getResourceAsStream(config.group(1)))).getAsJsonObject();
        for (String list : new String[] {"mixins", "client"}) {
          for (JsonElement name : json.getAsJsonArray(list)) {
            Class<?> c = Class.forName(json.get("package").getAsString() + "." + name.getAsString(), false, loader);
            if (accessorOf(c, target)) {
              found.add(c);
            }
          }
        }
      }
    }
    return found;
  }

  private static Class<?> subclass(Class<?> target, Class<?>[] parameterTypes, List<Class<?>> accessors) throws Exception {
    String superName = Type.getInternalName(target);
    ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
    cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, superName + "$Accessors", null, superName,
        accessors.stream().map(Type::getInternalName).toArray(String[]::new));
    String desc = Type.getConstructorDescriptor(target.getDeclaredConstructor(parameterTypes));
    MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "<init>", desc, null, null);
    for (int i = 0; i <= parameterTypes.length; i++) {
      mv.visitVarInsn(Opcodes.ALOAD, i);
    }
    mv.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", desc, false);
    mv.visitInsn(Opcodes.RETURN);
    mv.visitMaxs(0, 0);
    for (Class<?> c : accessors) {
      for (Method method : c.getDeclaredMethods()) {
        Field field = target.getDeclaredField(method.getAnnotation(Accessor.class).value());
        mv = cw.visitMethod(Opcodes.ACC_PUBLIC, method.getName(), Type.getMethodDescriptor(method), null, null);
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        // Each generated method returns the field's value; Mixin's accessors can also be setters
        // that assign it.
        mv.visitFieldInsn(Opcodes.GETFIELD, superName, field.getName(), Type.getDescriptor(field.getType()));
        mv.visitInsn(Type.getType(field.getType()).getOpcode(Opcodes.IRETURN));
        mv.visitMaxs(0, 0);
      }
    }
    return MethodHandles.privateLookupIn(target, MethodHandles.lookup()).defineClass(cw.toByteArray());
  }
}
