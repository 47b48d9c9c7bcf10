package unnamed;

import androidx.compose.material3.ColorSchemeKt;

/** LocalColorScheme under a lost name; the code reads it as ThemeColors. */
public final class ColorLocals {
    public static final CompositionLocalKey COLORS = new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(), s -> ThemeColors.de((androidx.compose.material3.ColorScheme) s));

    /** ColorSchemeKt.fromToken (internal to Kotlin, so reached from here). */
    public static long deToken(androidx.compose.material3.ColorScheme esquema, Object token) {
        return ColorSchemeKt.fromToken(esquema, (androidx.compose.material3.tokens.ColorSchemeKeyTokens) token);
    }

    private ColorLocals() {
    }
}
