package unnamed;

/**
 * Lost name of Guava's ImmutableSet. Its callers read c only so that the class is initialised
 * before the empty set is used; the value itself is never used.
 */
public final class gc2 {
  private gc2() {
  }

  public static final int c = 0;
}
