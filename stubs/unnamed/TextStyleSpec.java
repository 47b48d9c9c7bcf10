package unnamed;

/** androidx.compose.ui.text.TextStyle under a lost name (see rm5, which holds the code). */
public final class TextStyleSpec extends TextStyle {
    public TextStyleSpec(long color, long fontSize, FontWeightValue fontWeight, FontFamilyValue fontFamily,
            long letterSpacing, int sinUso, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, sinUso, lineHeight, defaults);
    }
}
