package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** CompositionLocalMap under a lost name (the code is in u14). */
public final class LocalMap extends u14 {
    LocalMap(CompositionLocalMap real) {
        super(real);
    }
}
