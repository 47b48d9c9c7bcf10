package unnamed;

import kotlin.text.StringsKt;

public final class va5 {
    public static CharSequence R(CharSequence s) { return StringsKt.trim(s); }
    public static boolean A(CharSequence s) { return StringsKt.isBlank(s); }
    public static java.util.List<String> C(CharSequence s) { return StringsKt.lines(s); }
    /** take(s, n), its arguments reversed. */
    public static String P(int n, String s) { return StringsKt.take(s, n); }
    public static boolean s(CharSequence s, CharSequence otra, boolean ignorarCaso) { return StringsKt.contains(s, otra, ignorarCaso); }
    /** substringAfterLast(s, delimitador, siFalta), the delimiter first. */
    public static String K(char delimitador, String s, String siFalta) { return StringsKt.substringAfterLast(s, delimitador, siFalta); }
    /** substringBeforeLast(s, delimitador), the whole string when the delimiter is missing. */
    public static String N(String s, char delimitador) { return StringsKt.substringBeforeLast(s, delimitador, s); }
}
