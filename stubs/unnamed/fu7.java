package unnamed;

/** foundation Spacer under another lost name (the code is in SpacerComposable). */
public final class fu7 {
    private fu7() {
    }

    public static void a(ym0 composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
}
