package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;

/** LazyListIntervalContent (the LazyListScope that LazyColumn hands its content) under a lost name. */
public final class gu2 extends nu2 {
    public gu2(LazyListScope real) {
        super(real);
    }

    /** items(count, key, contentType, itemContent); each item gets its scope under its lost name. */
    public void h(int cuantos, xz1 clave, xz1 tipo, rl0 contenido) {
        real.items(cuantos, clave, tipo, (Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit>)
                (alcance, indice, composer, cambios) -> {
                    ((Function4) contenido.real).invoke(new ks2(alcance), indice, composer, cambios);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
