package unnamed;

/** androidx.compose.runtime.State under another lost name (see StateValue). */
public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
