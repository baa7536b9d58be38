// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.*;

public final class ResourceLocation {
  private final String namespace;
  private final String path;

  private ResourceLocation(String namespace, String path) {
    if (!isValid(namespace, "_-.") || !isValid(path, "_-./")) throw new ResourceLocationException("Invalid id " + namespace + ":" + path);
    this.namespace = namespace;
    this.path = path;
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

  public static ResourceLocation parse(String id) {
    int i = id.indexOf(':');
    return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
  }

  public static ResourceLocation tryParse(String id) {
    try {
      return parse(id);
    } catch (ResourceLocationException e) {
      return null;
    }
  }

  public static ResourceLocation tryBuild(String namespace, String path) { return tryParse(namespace + ":" + path); }

  private static boolean isValid(String s, String extra) { return s.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0); }

  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  @Override
  public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
  @Override
  public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  @Override
  public String toString() { return namespace + ":" + path; }
}
