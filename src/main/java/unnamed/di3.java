package unnamed;

/** Outlined string concatenations (the project's own helper under a lost name). */
public final class di3 {
    private di3() {
    }

    /** prefijo followed by the number. */
    public static String j(int numero, String prefijo) {
        return prefijo + numero;
    }
}
