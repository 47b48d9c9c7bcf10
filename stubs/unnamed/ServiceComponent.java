package unnamed;

/** Lost name of dagger.hilt.android.components.ServiceComponent. */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
