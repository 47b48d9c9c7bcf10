package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder. */
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
