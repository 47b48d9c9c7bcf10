package unnamed;

/** Lost name of dagger.hilt.android.internal.builders.ViewModelComponentBuilder. */
public interface ViewModelComponentBuilder extends r66 {
}
