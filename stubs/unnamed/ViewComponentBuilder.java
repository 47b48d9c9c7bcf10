package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ViewComponentBuilder. */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
