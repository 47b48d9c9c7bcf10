package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx.compose.ui.platform.CompositionLocalsKt under a lost name: {@code l} is LocalHapticFeedback, read as w34. */
public final class un0 {
    public static final de1 l = new de1((ProvidableCompositionLocal<?>) CompositionLocalsKt.getLocalHapticFeedback(),
            h -> new w34((HapticFeedback) h));

    private un0() {
    }
}
