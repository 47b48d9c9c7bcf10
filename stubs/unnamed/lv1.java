package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;
import java.util.List;

/** androidx.compose.ui.text.font.FontListFontFamily under a lost name. */
public final class lv1 extends hv1 {
    @SuppressWarnings("unchecked")
    public lv1(List<?> fonts) {
        super(FontFamilyKt.FontFamily((List<? extends Font>) fonts));
    }
}
