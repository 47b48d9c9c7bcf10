package unnamed;

/** Lost name of androidx.lifecycle.ViewModel. */
public abstract class BaseViewModel extends ViewModel {
}
