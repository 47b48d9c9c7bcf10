package unnamed;

import kotlin.text.StringsKt;

public final class cb5 {
    public static Integer q(String s) { return StringsKt.toIntOrNull(s); }
}
