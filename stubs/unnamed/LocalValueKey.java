package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** androidx.compose.runtime.ProvidableCompositionLocal under a lost name. */
public class LocalValueKey {
    public final ProvidableCompositionLocal<Object> real;

    LocalValueKey(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    /** provides(value). */
    public final ProvidedValue<Object> a(Object value) {
        return real.provides(value);
    }
}
