package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** androidx.compose.material3.TypographyKt under a lost name: {@code a} is LocalTypography, read as the lost Typography. */
public final class my5 {
    public static final de1 a = new de1((ProvidableCompositionLocal<?>) TypographyLocals.TYPOGRAPHY.real,
            t -> Typography.desde((androidx.compose.material3.Typography) t));

    private my5() {
    }
}
