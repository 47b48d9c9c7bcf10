package unnamed;

/** Lost name of androidx.lifecycle.ViewModel. */
public abstract class p66 extends ViewModel {
}
