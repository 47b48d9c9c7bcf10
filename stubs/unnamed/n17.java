package unnamed;

import dagger.internal.Preconditions;

/** Lost name of dagger.internal.Preconditions. */
public final class n17 {
  private n17() {
  }

  /** checkBuilderRequirement, arguments in the caller's order (class first). */
  public static <T> void a(Class<T> clazz, T requirement) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  /** checkNotNullFromProvides. */
  public static <T> T b(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
