package unnamed;

import java.util.Collections;
import java.util.Set;

/** Lost name of an immutable set (Guava's RegularImmutableSet, not served). */
public final class zi4 {
  private zi4() {
  }

  /** The empty set. */
  public static final Set A = Collections.emptySet();
}
