package unnamed;

/** androidx.compose.foundation.layout.SizeKt under another lost name (the code is in SizeModifiers). */
public final class c45 {
    private c45() {
    }

    /** fillMaxWidth(fraction). */
    public static je3 c(androidx.compose.ui.Modifier m, float fraccion) {
        return new je3(SizeModifiers.fillMaxWidth(m, fraccion));
    }

    /** height(dp). */
    public static je3 d(androidx.compose.ui.Modifier m, float alto) {
        return new je3(SizeModifiers.height(m, alto));
    }

    /** Modifier.width(dp). */
    public static je3 k(float ancho) {
        return new je3(SizeModifiers.width(ancho));
    }

    /** size(dp). */
    public static je3 g(androidx.compose.ui.Modifier m, float lado) {
        return new je3(SizeModifiers.size(m, lado));
    }

    /** fillMaxSize() on the empty modifier (the code is in SizeModifiers). */
    public static final je3 c = new je3(SizeModifiers.fillMaxSize);
    /** fillMaxHeight(fraction). */
    public static je3 b(androidx.compose.ui.Modifier m, float fraccion) {
        return new je3(SizeModifiers.fillMaxHeight(m, fraccion));
    }
}
