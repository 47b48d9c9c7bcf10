package unnamed;

/** Lost name of androidx.lifecycle.ViewModel (the type a ViewModel is bound to). */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
