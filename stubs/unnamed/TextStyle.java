package unnamed;

/** androidx.compose.ui.text.TextStyle under another lost name (the code is in rm5; TextStyleSpec is one). */
public class TextStyle extends rm5 {
    public TextStyle(long color, long fontSize, iw1 fontWeight, hv1 fontFamily, long letterSpacing, int sinUso,
            long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, sinUso, lineHeight, defaults);
    }
}
