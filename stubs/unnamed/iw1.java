package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight under a lost name (the weights the code reads). */
public class iw1 {
    public static final iw1 e = new iw1(FontWeight.Companion.getNormal());
    public static final iw1 f = new iw1(FontWeight.Companion.getMedium());
    public static final iw1 x = new iw1(FontWeight.Companion.getSemiBold());
    public static final iw1 y = new iw1(FontWeight.Companion.getBold());
    public static final iw1 z = new iw1(FontWeight.Companion.getExtraBold());

    public final FontWeight real;

    iw1(FontWeight real) {
        this.real = real;
    }
}
