package unnamed;

/** Lost name of dagger.internal.Factory, the type a generated factory implements. */
public interface ValueProvider<T> extends dagger.internal.Factory<T> {
}
