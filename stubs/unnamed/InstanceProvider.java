package unnamed;

/** Lost name of dagger.internal.Factory. */
public interface InstanceProvider<T> extends ValueProvider<T> {
}
