package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ActivityComponentBuilder. */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
