package unnamed;

/** The empty Modifier (Modifier.Companion) under a lost name. */
public final class ge3 {
    public static final je3 a = new je3(androidx.compose.ui.Modifier.Companion);

    private ge3() {
    }
}
