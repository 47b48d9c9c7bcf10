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

    /** DisposableEffect(key1, effect); the effect gets the scope under its lost name. */
    public static void disposableEffect(Object clave, xz1 efecto, ym0 composer) {
        EffectsKt.DisposableEffect(clave, (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>)
                alcance -> (androidx.compose.runtime.DisposableEffectResult) efecto.invoke(new d81(alcance)), composer, 0);
    }
}
