// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {
  static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
    return new StreamCodec<>() {
      @Override
      public V decode(B buf) { return decoder.decode(buf); }
      @Override
      public void encode(B buf, V value) { encoder.encode(buf, value); }
    };
  }
}
