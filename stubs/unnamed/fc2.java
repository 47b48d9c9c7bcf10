package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/** Lost name of Guava's ImmutableMap: forwards to the real one. */
public class fc2<K, V> extends ForwardingMap<K, V> {
  private final ImmutableMap<K, V> map;

  fc2(ImmutableMap<K, V> map) {
    this.map = map;
  }

  @Override
  protected Map<K, V> delegate() {
    return map;
  }
}
