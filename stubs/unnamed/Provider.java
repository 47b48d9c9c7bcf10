package unnamed;

/** Lost name of javax.inject.Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
