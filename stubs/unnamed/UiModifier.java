package unnamed;

/** androidx.compose.ui.Modifier under a lost name (the code is in Modifier). */
public class UiModifier extends je3 {
    public UiModifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
