package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** androidx.compose.animation.core.RepeatMode under another lost name (see RepeatStyle). */
public final class xj4 {
    public static final RepeatMode Reverse = RepeatStyle.Reverse;

    private xj4() {
    }
}
