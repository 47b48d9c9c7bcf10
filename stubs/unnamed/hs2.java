package unnamed;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Lost name of dagger.internal.LazyClassKeyMap: a map keyed by class name, read by class. */
public final class hs2<V> extends AbstractMap<Class<?>, V> {
  private final Map<Class<?>, V> map;

  public hs2(Map<String, V> delegate) {
    this.map = LazyClassKeyMap.of(delegate);
  }

  @Override
  public V get(Object key) {
    return map.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public Set<Entry<Class<?>, V>> entrySet() {
    return map.entrySet();
  }
}
