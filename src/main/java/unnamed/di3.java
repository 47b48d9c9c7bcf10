package unnamed;

/** String joins that the compiled app outlined: each returns its parts in reading order. */
public final class di3 {
    private di3() {
    }

    /** prefijo + numero. */
    public static String j(int numero, String prefijo) {
        return prefijo + numero;
    }

    /** prefijo + numero + sufijo. */
    public static String k(int numero, String prefijo, String sufijo) {
        return prefijo + numero + sufijo;
    }

    /** inicio + fin. */
    public static String m(String inicio, String fin) {
        return inicio + fin;
    }

    /** inicio + fin. */
    public static String t(String inicio, String fin) {
        return inicio + fin;
    }
}
