package unnamed;

/** androidx.compose.runtime.DisposableEffectResult under a lost name. */
public interface c81 extends androidx.compose.runtime.DisposableEffectResult {
}
