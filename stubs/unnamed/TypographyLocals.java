package unnamed;

import androidx.compose.material3.TypographyKt;

/** LocalTypography under a lost name; the code reads it as TextStyles. */
public final class TypographyLocals {
    public static final CompositionLocalKey TYPOGRAPHY = new CompositionLocalKey(TypographyKt.getLocalTypography(), t -> TextStyles.de((androidx.compose.material3.Typography) t));

    private TypographyLocals() {
    }

    /** The same local, read as TypographySet. */
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(TypographyKt.getLocalTypography(), t -> TypographySet.de((androidx.compose.material3.Typography) t));
}
