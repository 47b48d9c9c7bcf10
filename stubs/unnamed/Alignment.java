package unnamed;

/** androidx.compose.ui.Alignment.Companion under another lost name: {@code B} Top, {@code E} Start (see Alignments). */
public final class Alignment {
    public static final androidx.compose.ui.Alignment.Vertical B = Alignments.TOP;
    public static final androidx.compose.ui.Alignment.Horizontal E = Alignments.START;

    private Alignment() {
    }
}
