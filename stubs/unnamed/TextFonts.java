package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** androidx.compose.ui.text.font.FontFamily's families under a lost name: {@code lineFont} is Monospace. */
public final class TextFonts {
    public static final FontFamily lineFont = FontFamily.Companion.getMonospace();

    private TextFonts() {
    }
}
