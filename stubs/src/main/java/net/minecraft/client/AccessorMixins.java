// Stand-in for Minecraft.
package net.minecraft.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.gen.Accessor;

public final class AccessorMixins {
  private AccessorMixins() {
  }

  public static <T> T create(Class<T> target, Class<?>[] parameterTypes, Object... args) {
    try {
      return target.cast(weave(target).getDeclaredConstructor(parameterTypes).newInstance(args));
    } catch (Exception e) {
      throw new IllegalStateException("Cannot build " + target.getName(), e);
    }
  }

  private static boolean accessorOf(Class<?> c, Class<?> target) {
    if (!c.isInterface() || c.getDeclaredMethods().length == 0) {
      return false;
    }
    for (Method method : c.getDeclaredMethods()) {
      Accessor accessor = method.getAnnotation(Accessor.class);
      if (accessor == null || method.getParameterCount() != 0 || method.getReturnType().isPrimitive()
          || Arrays.stream(target.getDeclaredFields()).noneMatch(f -> f.getName().equals(accessor.value()))) {
        return false;
      }
    }
    return true;
  }

  private static List<Class<?>> accessors(Class<?> target) throws Exception {
    List<Class<?>> found = new ArrayList<>();
    ClassLoader loader = target.getClassLoader();
    for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
      String text;
      try (InputStream in = toml.openStream()) {
        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      Matcher m = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(text);
      while (m.find()) {
        InputStream in = loader.getResourceAsStream(m.group(1));
        if (in == null) {
          continue;
        }
        JsonObject config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String list : new String[] {"mixins", "client"}) {
          for (JsonElement name : config.has(list) ? config.getAsJsonArray(list) : new JsonArray()) {
            try {
              Class<?> c = Class.forName(config.get("package").getAsString() + "." + name.getAsString(), false, loader);
              if (accessorOf(c, target)) {
                found.add(c);
              }
            } catch (ClassNotFoundException | LinkageError e) {
            }
          }
        }
      }
    }
    return found;
  }

  private static Class<?> weave(Class<?> target) throws Exception {
    List<Class<?>> interfaces = accessors(target);
    if (interfaces.isEmpty()) {
      return target;
    }
    String superName = Type.getInternalName(target);
    ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
    cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, superName + "$Accessors", null, superName,
        interfaces.stream().map(Type::getInternalName).toArray(String[]::new));
    for (Constructor<?> ctor : target.getDeclaredConstructors()) {
      if (Modifier.isPrivate(ctor.getModifiers())) {
        continue;
      }
      String desc = Type.getConstructorDescriptor(ctor);
      MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "<init>", desc, null, null);
      mv.visitVarInsn(Opcodes.ALOAD, 0);
      int slot = 1;
      for (Type arg : Type.getArgumentTypes(desc)) {
        mv.visitVarInsn(arg.getOpcode(Opcodes.ILOAD), slot);
        slot += arg.getSize();
      }
      mv.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", desc, false);
      mv.visitInsn(Opcodes.RETURN);
      mv.visitMaxs(0, 0);
    }
    for (Class<?> c : interfaces) {
      for (Method method : c.getDeclaredMethods()) {
        MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, method.getName(), Type.getMethodDescriptor(method), null, null);
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        mv.visitLdcInsn(method.getAnnotation(Accessor.class).value());
        mv.visitMethodInsn(Opcodes.INVOKESTATIC, Type.getInternalName(AccessorMixins.class), "field",
            "(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", false);
        mv.visitTypeInsn(Opcodes.CHECKCAST, Type.getInternalName(method.getReturnType()));
        mv.visitInsn(Opcodes.ARETURN);
        mv.visitMaxs(0, 0);
      }
    }
    return MethodHandles.privateLookupIn(target, MethodHandles.lookup()).defineClass(cw.toByteArray());
  }
}
