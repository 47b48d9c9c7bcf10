package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope under another lost name (see nu2); items get their scope as ItemScope. */
public final class ListScope extends nu2 {
    public ListScope(LazyListScope real) {
        super(real);
    }

    /** item(key, content), the content type left to its default. */
    public static void item(ListScope lista, Object clave, Object contenido, int mascara) {
        lista.real.item(clave, null, (Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, Unit>)
                (alcance, composer, cambios) -> {
                    ((Function3) ((rl0) contenido).real).invoke(new ItemScope(alcance), composer, cambios);
                    return Unit.INSTANCE;
                });
    }

    /** items(count, itemContent), key and content type left to their defaults. */
    public static void items(ListScope lista, int cuantos, Object contenido) {
        lista.real.items(cuantos, null, indice -> null, (Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit>)
                (alcance, indice, composer, cambios) -> {
                    ((Function4) ((rl0) contenido).real).invoke(new ItemScope(alcance), indice, composer, cambios);
                    return Unit.INSTANCE;
                });
    }
}
