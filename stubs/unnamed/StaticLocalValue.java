package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** staticCompositionLocalOf(defaultFactory) under a lost name. */
public class StaticLocalValue extends wb4 {
    @SuppressWarnings("unchecked")
    public StaticLocalValue(Function0<?> defaultFactory, byte kind) {
        super(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory), null);
    }

    /** A library's own static local, read as the lost type {@code convertir} makes of it. */
    StaticLocalValue(ProvidableCompositionLocal<?> real, Function1<Object, Object> convertir) {
        super(real, convertir);
    }
}
