package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text(String) under another lost name (the code is in TextComposable). */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            rm5 style, Composer composer, int changed, int changed1, int mascara) {
        TextComposable.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mascara);
    }
}
