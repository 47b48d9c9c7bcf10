package unnamed;

/** Lost name of dagger.internal.Factory. */
public interface Proveedor<T> extends ValueProvider<T> {
}
