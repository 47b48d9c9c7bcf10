package unnamed;

import kotlin.text.StringsKt;

public final class cb5 {
    public static String n(String s, String viejo, String nuevo) { return StringsKt.replace(s, viejo, nuevo, false); }
    public static Integer q(String s) { return StringsKt.toIntOrNull(s); }
}
