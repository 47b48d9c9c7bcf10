package unnamed;

import dagger.internal.SingleCheck;

/**
 * Lost name of dagger.internal.SingleCheck, filled by hand: a = the delegate provider, b = the
 * instance (c while none was got yet).
 */
public final class r35<T> implements cc4<T> {
  public static final Object c = new Object();

  public volatile cc4<T> a;

  public volatile Object b = c;

  private volatile dagger.internal.Provider<T> check;

  @Override
  public T get() {
    if (check == null) {
      check = SingleCheck.provider((dagger.internal.Provider<T>) a);
    }
    T instance = check.get();
    b = instance;
    return instance;
  }
}
