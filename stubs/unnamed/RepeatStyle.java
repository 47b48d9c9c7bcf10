package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** androidx.compose.animation.core.RepeatMode under a lost name. */
public final class RepeatStyle {
    public static final RepeatMode Reverse = RepeatMode.Reverse;

    private RepeatStyle() {
    }
}
