package unnamed;

/** androidx.compose.runtime.MutableState under another lost name (see xi3). */
public interface MutableValue extends xi3 {
}
