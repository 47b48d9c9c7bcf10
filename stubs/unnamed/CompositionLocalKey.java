package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** A CompositionLocal under a lost name, with how its real value becomes the lost type the code reads. */
public final class CompositionLocalKey {
    final CompositionLocal<Object> real;
    final Function1<Object, Object> convertir;

    @SuppressWarnings("unchecked")
    CompositionLocalKey(CompositionLocal<?> real, Function1<Object, Object> convertir) {
        this.real = (CompositionLocal<Object>) real;
        this.convertir = convertir;
    }
}
