package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a lost name. */
public final class Cadenas {
    private Cadenas() {
    }

    /** take(s, n), arguments reversed. */
    public static String tomar(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** isBlank. */
    public static boolean estaEnBlanco(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
