package unnamed;

import kotlin.text.StringsKt;

public final class bb5 {
    public static Double h(String s) { return StringsKt.toDoubleOrNull(s); }
}
