package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * foundation FlowRow under a lost name. The code was built against the FlowRow without overflow
 * (modifier, arrangements, item alignment, max items, max lines, content), its defaults given as
 * null and 0; the served FlowRow takes max items, max lines and overflow there, so a null or 0 is
 * left to the default and the changed slots of those three are cleared (uncertain).
 */
public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(androidx.compose.ui.Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Object alineacionItems, int maxItems, int maxLineas, Object contenido, Composer composer, int changed) {
        int mascara = (modifier == null ? 1 : 0) | (maxItems == 0 ? 8 : 0) | (maxLineas == 0 ? 16 : 0) | 32;
        FlowLayoutKt.FlowRow(modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier.real(modifier), horizontal, vertical,
                maxItems, maxLineas, null, (Function3) contenido, composer, changed & ~(0x1FF << 10), mascara);
    }
}
