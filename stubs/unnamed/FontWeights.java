package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion under a lost name. */
public final class FontWeights {
    /** FontWeight.Bold. */
    public static final FontWeight STRONG = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
