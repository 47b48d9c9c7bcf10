package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.EffectsKt under a lost name. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 efecto, ym0 composer) {
        EffectsKt.SideEffect(efecto, composer, 0);
    }
}
