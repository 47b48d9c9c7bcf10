package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lost name of an immutable map builder (Guava's ImmutableMap.Builder, not served); it builds on
 * the JDK's Map.ofEntries. The byte is the merged-class tag the callers pass.
 */
public final class gw0<K, V> {
  private final List<Map.Entry<K, V>> entries;

  public final byte kind;

  public gw0(int expectedSize, byte kind) {
    this.entries = new ArrayList<>(expectedSize);
    this.kind = kind;
  }

  /** put. */
  public gw0<K, V> l(K key, V value) {
    entries.add(Map.entry(key, value));
    return this;
  }

  /** build; Map.ofEntries refuses duplicate keys, as buildOrThrow does. */
  @SuppressWarnings("unchecked")
  public fc2<K, V> c(boolean throwIfDuplicateKeys) {
    return new fc2<>(Map.ofEntries(entries.toArray(new Map.Entry[0])));
  }
}
