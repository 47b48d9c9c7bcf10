package unnamed;

import androidx.compose.material3.MaterialThemeKt;

/** MaterialTheme under a lost name. */
public final class f93 {
    private f93() {
    }

    public static void b(mi0 colorScheme, m15 shapes, ky5 typography, l02 content, ym0 composer, int changed) {
        // The default mask is fixed at 0, so the given colour scheme, shapes and typography are
        // always used and none falls back to MaterialTheme's own defaults.
        MaterialThemeKt.MaterialTheme(colorScheme.real(), shapes.real, typography.real(),
                (kotlin.jvm.functions.Function2) content, composer, changed, 0);
    }
}
