package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a lost name. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean startsWith(String texto, String prefijo, boolean ignorarCaso) {
        return StringsKt.startsWith(texto, prefijo, ignorarCaso);
    }
}
