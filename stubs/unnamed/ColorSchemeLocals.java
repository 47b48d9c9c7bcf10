package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** LocalColorScheme under a lost name; the code reads it as ColorPalette. */
public final class ColorSchemeLocals {
    public static final LocalKey LOCAL_COLOR_SCHEME = new LocalKey((ProvidableCompositionLocal<?>) ColorSchemeKt.getLocalColorScheme(),
            s -> ColorPalette.de((androidx.compose.material3.ColorScheme) s));

    private ColorSchemeLocals() {
    }
}
