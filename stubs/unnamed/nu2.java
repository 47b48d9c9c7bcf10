package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** androidx.compose.foundation.lazy.LazyListScope under a lost name ({@code real} is the scope; see gu2). */
public class nu2 {
    public final LazyListScope real;

    public nu2(LazyListScope real) {
        this.real = real;
    }

    /** item(key, contentType, content) with its default mask: bit 0 leaves the key, bit 1 the content type to null. */
    public static void a(nu2 alcance, Object clave, n02 contenido, int mascara) {
        alcance.real.item((mascara & 1) != 0 ? null : clave, null,
                (kotlin.jvm.functions.Function3) (contenido instanceof rl0 ? ((rl0) contenido).real : contenido));
    }
}
