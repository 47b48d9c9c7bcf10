package unnamed;

/** kotlin.text.StringsKt.take under another lost name (see CadenaUtil.recortar). */
public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(int n, String s) {
        return CadenaUtil.recortar(n, s);
    }
}
