// Stand-in for Minecraft.
package net.minecraft.resources;

import io.netty.buffer.ByteBuf;
import net.minecraft.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class ResourceLocation implements Comparable<ResourceLocation> {
  public static final String DEFAULT_NAMESPACE = "minecraft";
  public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(
      (buf, id) -> FriendlyByteBuf.writeUtf(buf, id.toString()), buf -> parse(FriendlyByteBuf.readUtf(buf)));
  private final String namespace;
  private final String path;

  private ResourceLocation(String namespace, String path) {
    if (!isValidNamespace(namespace)) throw new ResourceLocationException("Invalid namespace in " + namespace + ":" + path);
    if (!isValidPath(path)) throw new ResourceLocationException("Invalid path in " + namespace + ":" + path);
    this.namespace = namespace;
    this.path = path;
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation(DEFAULT_NAMESPACE, path); }

  public static ResourceLocation parse(String id) {
    int i = id.indexOf(':');
    return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? DEFAULT_NAMESPACE : id.substring(0, i), id.substring(i + 1));
  }

  public static ResourceLocation tryParse(String id) {
    try {
      return parse(id);
    } catch (ResourceLocationException e) {
      return null;
    }
  }

  public static ResourceLocation tryBuild(String namespace, String path) {
    return isValidNamespace(namespace) && isValidPath(path) ? new ResourceLocation(namespace, path) : null;
  }

  public static boolean isValidNamespace(String s) { return s.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9'); }
  public static boolean isValidPath(String s) { return s.chars().allMatch(c -> c == '/' || c == '_' || c == '-' || c == '.' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9'); }

  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  @Override
  public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
  @Override
  public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  @Override
  public String toString() { return namespace + ":" + path; }
  @Override
  public int compareTo(ResourceLocation o) {
    int c = path.compareTo(o.path);
    return c != 0 ? c : namespace.compareTo(o.namespace);
  }
}
