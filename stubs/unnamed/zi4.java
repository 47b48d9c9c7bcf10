package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** Lost name of Guava's RegularImmutableSet. */
public final class zi4 {
  private zi4() {
  }

  /** The empty set. */
  public static final Set A = ImmutableSet.of();
}
