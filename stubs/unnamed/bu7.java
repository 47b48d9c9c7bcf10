package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt under a lost name. */
public final class bu7 {
    private bu7() {
    }

    /** Modifier.imePadding(). */
    public static je3 c(androidx.compose.ui.Modifier m) {
        return new je3(WindowInsetsPadding_androidKt.imePadding(Modifier.real(m)));
    }

    /** Modifier.statusBarsPadding(). */
    public static je3 e(androidx.compose.ui.Modifier m) {
        return new je3(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.real(m)));
    }
}
