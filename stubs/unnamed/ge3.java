package unnamed;

/** The empty Modifier (Modifier.Companion) under a lost name: {@code a} is it. */
public final class ge3 extends je3 {
    public static final ge3 a = new ge3();

    private ge3() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
