package unnamed;

import com.google.common.base.Preconditions;

/** Lost name of Guava's CollectPreconditions (package-private there): the same checks through Preconditions. */
public final class zq1 {
  private zq1() {
  }

  /** checkEntryNotNull. */
  public static void b(Object key, Object value) {
    Preconditions.checkNotNull(key, "null key in entry: null=%s", value);
    Preconditions.checkNotNull(value, "null value in entry: %s=null", key);
  }

  /** checkNonnegative. */
  public static int c(int value, String name) {
    Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
    return value;
  }
}
