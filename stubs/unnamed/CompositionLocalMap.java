package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under another lost name: the type of u14 (which holds the code). */
public interface CompositionLocalMap {
}
