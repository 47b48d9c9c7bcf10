package unnamed;

/** androidx.compose.runtime.State under a lost name. */
public interface StateValue extends androidx.compose.runtime.State<Object> {
}
