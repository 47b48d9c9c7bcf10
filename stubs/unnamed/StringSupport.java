package unnamed;

/** kotlin.text.StringsKt under a lost name. */
public final class StringSupport {
    private StringSupport() {
    }

    /** equals(a, b, ignoreCase). */
    public static boolean equalsText(String a, String b, boolean ignorarCaso) {
        return kotlin.text.StringsKt.equals(a, b, ignorarCaso);
    }
}
