package unnamed;

/** Lost name of dagger.internal.Provider (Factory merged into it): the type of every binding's provider. */
public interface cc4<T> extends dagger.internal.Provider<T>, dc4<T> {
}
