/*
 * Gives Compose's Alignment.Companion values as static constants, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under a lost name. */
public final class Alignments {
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }

    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final VerticalAlign BOTTOM = new VerticalAlign(Alignment.Companion.getBottom());
    public static final VerticalAlign CENTER_VERTICAL = new VerticalAlign(Alignment.Companion.getCenterVertically());

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
}
