package unnamed;

/** androidx.compose.ui.Modifier under another lost name (the code is in Modifier, which is one). */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
