package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under a lost name: {@code b} is TopStart (a Box's default). */
public final class yg0 {
    public static final Alignment b = Alignment.Companion.getTopStart();
    /** CenterVertically. */
    public static final k20 C = new k20(Alignments.CENTER_VERTICALLY);
    /** Start. */
    public static final Alignment.Horizontal E = Alignments.START;

    private yg0() {
    }
    /** Center. */
    public static final Alignment f = Alignment.Companion.getCenter();
    /** Bottom. */
    public static final k20 D = new k20(Alignment.Companion.getBottom());
}
