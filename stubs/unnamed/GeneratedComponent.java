package unnamed;

/** Lost name of dagger.hilt.internal.GeneratedComponent. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
