package unnamed;

/** Lost name of dagger.hilt.android.internal.managers.ComponentSupplier. */
public interface ol0 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
