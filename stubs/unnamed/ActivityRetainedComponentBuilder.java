package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder. */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
