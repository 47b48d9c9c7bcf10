package unnamed;

/** Lost name of javax.inject.Provider (map values handed to Hilt). */
public interface dc4<T> extends Provider<T> {
}
