package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.BoxKt's measure policy under a lost name (see a60). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static r93 measurePolicy(Alignment alineacion, boolean propagar) {
        return a60.c(alineacion, propagar);
    }
}
