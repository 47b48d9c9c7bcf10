package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledButtonTokens;

/** androidx.compose.material3.tokens.FilledButtonTokens under a lost name (the tokens the code reads). */
public final class f17 {
    public static final ColorSchemeKeyTokens a = FilledButtonTokens.INSTANCE.getContainerColor();
    public static final ColorSchemeKeyTokens b = FilledButtonTokens.INSTANCE.getDisabledContainerColor();
    public static final float c = FilledButtonTokens.DisabledContainerOpacity;
    public static final ColorSchemeKeyTokens d = FilledButtonTokens.INSTANCE.getDisabledLabelTextColor();
    public static final float e = FilledButtonTokens.DisabledLabelTextOpacity;
    public static final ColorSchemeKeyTokens g = FilledButtonTokens.INSTANCE.getLabelTextColor();

    private f17() {
    }
}
