package unnamed;

/** String concatenation helper of the stdlib under a lost name. */
public final class CadenaUtil {
    private CadenaUtil() {
    }

    /** a.concat(b). */
    public static String concatenar(String a, String b) {
        return a.concat(b);
    }
}
