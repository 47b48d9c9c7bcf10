package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;

/** material3 Text(String) under another lost name, whose sixth argument is the font family (the code is in TextComposable). */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontFamily fontFamily,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            rm5 style, ym0 composer, int changed, int changed1, int mascara) {
        TextComposable.textoConFamilia(text, modifier, color, fontSize, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, mascara);
    }
}
