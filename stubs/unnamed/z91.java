package unnamed;

import dagger.internal.DoubleCheck;

/** Lost name of dagger.internal.DoubleCheck. */
public final class z91 {
  private z91() {
  }

  /** DoubleCheck.provider: the delegate runs once, its result is kept. */
  public static <T> cc4<T> a(cc4<T> delegate) {
    dagger.internal.Provider<T> checked = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
    return checked::get;
  }
}
