package unnamed;

import com.google.common.collect.ImmutableMap;

/** Lost name of Guava's ImmutableMap.Builder. The byte is the merged-class tag the callers pass. */
public final class gw0<K, V> {
  private final ImmutableMap.Builder<K, V> builder;

  public final byte kind;

  public gw0(int expectedSize, byte kind) {
    this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    this.kind = kind;
  }

  /** put. */
  public gw0<K, V> l(K key, V value) {
    builder.put(key, value);
    return this;
  }

  /** build: buildOrThrow refuses duplicate keys. */
  public fc2<K, V> c(boolean throwIfDuplicateKeys) {
    return new fc2<>(throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast());
  }
}
