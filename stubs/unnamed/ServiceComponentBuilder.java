package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ServiceComponentBuilder. */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
