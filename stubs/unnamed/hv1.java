package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** androidx.compose.ui.text.font.FontFamily under a lost name. */
public class hv1 {
    public final FontFamily real;

    hv1(FontFamily real) {
        this.real = real;
    }
}
