package unnamed;

/** String concatenation helper of the stdlib under a lost name. */
public final class CadenaUtil {
    private CadenaUtil() {
    }

    /** a.concat(b). */
    public static String concatenar(String a, String b) {
        return a.concat(b);
    }

    /** StringsKt.take(s, n). */
    public static String recortar(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    /** antes + n + despues (a StringBuilder chain). */
    public static String envolver(int n, String antes, String despues) {
        return antes + n + despues;
    }
}
