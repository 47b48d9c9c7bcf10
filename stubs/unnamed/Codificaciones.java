package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under a lost name. */
public final class Codificaciones {
    private Codificaciones() {
    }

    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;
}
