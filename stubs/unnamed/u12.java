package unnamed;

/** Lost name of dagger.hilt.internal.GeneratedComponentManagerHolder. */
public interface u12 extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
