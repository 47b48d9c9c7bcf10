package unnamed;

/** androidx.compose.runtime.State under a lost name. */
public interface StateValue<T> extends ValueState<T> {
}
