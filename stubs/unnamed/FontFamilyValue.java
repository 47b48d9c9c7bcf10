package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** androidx.compose.ui.text.font.FontFamily under a lost name (see hv1). */
public final class FontFamilyValue extends hv1 {
    public FontFamilyValue(FontFamily real) {
        super(real);
    }
}
