package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/** WindowInsets (android) and WindowInsetsPaddingKt under a lost name. */
public final class tq7 {
    private tq7() {
    }

    /** WindowInsets.navigationBars. */
    public static ft4 c(ym0 composer) {
        return new ft4(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static je3 e(androidx.compose.ui.Modifier m, ft4 insets) {
        return new je3(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.real(m), insets.real));
    }
}
