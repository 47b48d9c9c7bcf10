package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider under a lost name. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue<?> valor, l02 contenido, ym0 composer, int cambios) {
        CompositionLocalKt.CompositionLocalProvider(valor, (Function2) contenido, composer, cambios);
    }
}
