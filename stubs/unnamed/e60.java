package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** androidx.compose.foundation.layout.BoxScopeInstance under a lost name. */
public final class e60 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private e60() {
    }
}
