package unnamed;

import dagger.internal.InstanceFactory;

/** Lost name of dagger.internal.InstanceFactory. */
public final class sf2<T> implements cc4<T> {
  private final dagger.internal.Factory<T> factory;

  public sf2(T instance) {
    this.factory = InstanceFactory.create(instance);
  }

  @Override
  public T get() {
    return factory.get();
  }
}
