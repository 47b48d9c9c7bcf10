package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class under a lost name: the throw of checkNotNull(value) { message }, and by its
 * selector 7 the alignment function of spacedBy(space, Alignment.Start).
 */
public final class b7 implements Function2<Integer, LayoutDirection, Integer> {
    private final byte selector;

    private b7() {
        this.selector = 0;
    }

    public b7(byte selector) {
        this.selector = selector;
    }

    public static void n(String mensaje) {
        throw new IllegalStateException(mensaje);
    }

    @Override
    public Integer invoke(Integer tamano, LayoutDirection direccion) {
        if (selector != 7) {
            throw new IllegalStateException("b7: selector " + selector);
        }
        return Alignment.Companion.getStart().align(0, tamano, direccion);
    }
}
