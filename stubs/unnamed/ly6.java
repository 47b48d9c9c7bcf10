package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** CompositionLocalProvider under a lost name. */
public final class ly6 {
    private ly6() {
    }

    public static void a(ProvidedValue<?> valor, l02 content, ym0 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(valor, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
