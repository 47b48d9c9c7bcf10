package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** androidx.compose.foundation.layout.ColumnScopeInstance under a lost name, as the yi0 the code passes. */
public final class zi0 {
    public static final yi0 a = new yi0(ColumnScopeInstance.INSTANCE);

    private zi0() {
    }
}
