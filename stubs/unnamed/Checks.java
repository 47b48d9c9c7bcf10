package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Lost name of kotlin.jvm.internal.Intrinsics (its throwing checks). */
public final class Checks {
  private Checks() {
  }

  /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** throwIllegalArgument. */
  public static void fail(String message) {
    Intrinsics.throwIllegalArgument(message);
  }
}
