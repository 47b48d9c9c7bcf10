package unnamed;

/** A boxed androidx.compose.ui.text.style.TextAlign under another lost name (see TextAlignValue). */
public final class gi5 extends TextAlignValue {
    public gi5(int value) {
        super(value);
    }
}
