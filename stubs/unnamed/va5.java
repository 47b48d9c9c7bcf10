package unnamed;

import kotlin.text.StringsKt;

public final class va5 {
    public static CharSequence R(CharSequence s) { return StringsKt.trim(s); }
    public static boolean s(CharSequence s, CharSequence otra, boolean ignorarCaso) { return StringsKt.contains(s, otra, ignorarCaso); }
}
