package unnamed;

/** foundation Spacer under another lost name (the code is in SpacerComposable). */
public final class SpacerView {
    private SpacerView() {
    }

    public static void spacer(ym0 composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
}
