package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

/** Lost name of Guava's RegularImmutableMap. */
public final class yi4 {
  private yi4() {
  }

  /** The empty map. */
  public static final Map x = ImmutableMap.of();

  /** create: the first n key/value pairs of an array that alternates keys and values. */
  @SuppressWarnings("unchecked")
  public static Map b(int n, Object[] alternatingKeysAndValues, Object builder) {
    gw0<Object, Object> map = new gw0<>(n, (byte) 0);
    for (int i = 0; i < n; i++) {
      map.l(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
    }
    return map.c(true);
  }
}
