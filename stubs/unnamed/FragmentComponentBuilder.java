package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.FragmentComponentBuilder. */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
