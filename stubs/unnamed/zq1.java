package unnamed;

import java.util.Map;

/** Lost name of Guava's CollectPreconditions (not served). */
public final class zq1 {
  private zq1() {
  }

  /** checkEntryNotNull: Map.entry refuses a null key or value. */
  public static void b(Object key, Object value) {
    Map.entry(key, value);
  }

  /** checkNonnegative. */
  public static int c(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}
