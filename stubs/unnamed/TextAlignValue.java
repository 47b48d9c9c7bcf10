package unnamed;

/** A boxed androidx.compose.ui.text.style.TextAlign under a lost name (its int value). */
public class TextAlignValue {
    final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
