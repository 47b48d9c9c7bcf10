package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ViewModelComponentBuilder. */
public interface r66 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
