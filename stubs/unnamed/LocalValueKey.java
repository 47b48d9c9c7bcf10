package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.ProvidableCompositionLocal under a lost name. */
public class LocalValueKey {
    public final ProvidableCompositionLocal<Object> real;
    /** How the real value becomes the lost type the code reads (null: read as is). */
    final Function1<Object, Object> convertir;

    @SuppressWarnings("unchecked")
    LocalValueKey(ProvidableCompositionLocal<?> real, Function1<Object, Object> convertir) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.convertir = convertir;
    }

    /** provides(value). */
    public final ProvidedValue<Object> a(Object value) {
        return real.provides(value);
    }

    /** provides(value), under its own name. */
    public final ProvidedValue<Object> provides(Object value) {
        return real.provides(value);
    }
}
