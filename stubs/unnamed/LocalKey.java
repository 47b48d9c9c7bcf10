package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

/** ProvidableCompositionLocal under another lost name (the code is in LocalValueKey). */
public final class LocalKey extends LocalValueKey {
    LocalKey(ProvidableCompositionLocal<?> real, Function1<Object, Object> convertir) {
        super(real, convertir);
    }
}
