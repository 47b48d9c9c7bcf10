package unnamed;

/**
 * androidx.compose.runtime.Composer under a lost name. Composer is a Kotlin sealed interface; javac
 * lets this extend it (its class file has no PermittedSubclasses), so a ym0 is a real Composer.
 */
public interface ym0 extends androidx.compose.runtime.Composer {
}
