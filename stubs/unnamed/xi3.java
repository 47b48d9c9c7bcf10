package unnamed;

/** androidx.compose.runtime.MutableState under a lost name (see ObservableState). */
public interface xi3 extends v85, androidx.compose.runtime.MutableState<Object> {
}
