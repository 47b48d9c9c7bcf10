package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** androidx.compose.foundation.lazy.LazyListScope under a lost name: the real scope, with the calls the code makes. */
public final class LazyListBuilder {
    public final LazyListScope real;

    LazyListBuilder(LazyListScope real) {
        this.real = real;
    }

    /** item(key, contentType, content); bit 0 of the mask leaves the key, bit 1 the content type, to null. */
    @SuppressWarnings("unchecked")
    public static void addItem(LazyListBuilder lista, Object key, Object contenido, int mascara) {
        lista.real.item((mascara & 1) != 0 ? null : key, null, (Function3) contenido);
    }
}
