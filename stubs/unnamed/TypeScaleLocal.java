package unnamed;

import androidx.compose.material3.TypographyKt;

/** LocalTypography under another lost name; the code reads it as TypeScale. */
public final class TypeScaleLocal {
    public static final CompositionLocalKey current = new CompositionLocalKey(TypographyKt.getLocalTypography(),
            t -> TypeScale.de((androidx.compose.material3.Typography) t));

    private TypeScaleLocal() {
    }
}
