package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** CompositionLocalMap under a lost name (the code is in u14). */
public final class LocalsMap extends u14 {
    LocalsMap(CompositionLocalMap real) {
        super(real);
    }
}
