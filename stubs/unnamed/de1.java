package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

/**
 * A ProvidableCompositionLocal under a lost name, with how its real value becomes the lost type the
 * code reads (k12.j hands the converted value on).
 */
public class de1 extends LocalValueKey {
    final Function1<Object, Object> convertir;

    @SuppressWarnings("unchecked")
    de1(ProvidableCompositionLocal<?> real, Function1<Object, Object> convertir) {
        super((ProvidableCompositionLocal<Object>) real);
        this.convertir = convertir;
    }
}
