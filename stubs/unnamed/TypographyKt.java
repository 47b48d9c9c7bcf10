package unnamed;

/** androidx.compose.material3.TypographyKt under another lost name (see my5). */
public final class TypographyKt {
    public static final de1 a = my5.a;

    private TypographyKt() {
    }
}
