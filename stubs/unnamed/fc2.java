package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Lost name of an immutable map (Guava's ImmutableMap, not served): an unmodifiable JDK map. */
public class fc2<K, V> extends AbstractMap<K, V> {
  private final Map<K, V> map;

  fc2(Map<K, V> map) {
    this.map = map;
  }

  @Override
  public V get(Object key) {
    return map.get(key);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return map.entrySet();
  }
}
