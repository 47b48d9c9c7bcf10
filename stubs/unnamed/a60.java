package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.BoxKt under a lost name. */
public final class a60 {
    private a60() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static r93 c(Alignment alineacion, boolean propagar) {
        return new r93(BoxKt.maybeCachedBoxMeasurePolicy(alineacion, propagar));
    }

    /** Box(modifier). */
    public static void a(androidx.compose.ui.Modifier modifier, ym0 composer, int changed) {
        BoxKt.Box(Modifier.real(modifier), composer, changed);
    }
}
