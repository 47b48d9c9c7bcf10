package unnamed;

/** androidx.compose.runtime.Composer under a lost name (see ym0). */
public interface ComposerHandle extends UiComposer {
}
