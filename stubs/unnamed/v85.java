package unnamed;

/** androidx.compose.runtime.State under a lost name. */
public interface v85 extends androidx.compose.runtime.State<Object> {
}
