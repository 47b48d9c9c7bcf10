package unnamed;

/** Lost name of the throwIllegalArgument helper (Checks holds it). */
public final class kn4 {
    private kn4() {
    }

    public static void h(String message) {
        Checks.fail(message);
    }
}
