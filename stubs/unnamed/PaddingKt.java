package unnamed;

/** androidx.compose.foundation.layout.PaddingKt under a lost name (see yo7). */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all). */
    public static je3 h(androidx.compose.ui.Modifier m, float todo) {
        return yo7.h(m, todo);
    }

    /** padding(start, top, end, bottom) with its default mask. */
    public static je3 l(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int defaults) {
        return yo7.l(m, start, top, end, bottom, defaults);
    }
}
