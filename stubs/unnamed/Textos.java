package unnamed;

/** Lost name of the string-template concatenation: unir joins the parts in order. */
public final class Textos {
    private Textos() {
    }

    public static String unir(Object... partes) {
        StringBuilder sb = new StringBuilder();
        for (Object p : partes) sb.append(p);
        return sb.toString();
    }
}
