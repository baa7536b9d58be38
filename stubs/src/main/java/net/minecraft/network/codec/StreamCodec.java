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

  default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
    return of((buf, o) -> encode(buf, from.apply(o)), buf -> to.apply(decode(buf)));
  }

  static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
    return of((buf, v) -> c1.encode(buf, g1.apply(v)), buf -> f.apply(c1.decode(buf)));
  }

  static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
      StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> f) {
    return of((buf, v) -> {
      c1.encode(buf, g1.apply(v));
      c2.encode(buf, g2.apply(v));
    }, buf -> {
      T1 a = c1.decode(buf);
      return f.apply(a, c2.decode(buf));
    });
  }
}
