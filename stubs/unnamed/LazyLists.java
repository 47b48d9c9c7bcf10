package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;

/** LazyColumn under another lost name (see nw7); the content gets its scope as ListScope. */
public final class LazyLists {
    private LazyLists() {
    }

    /** LazyColumn(modifier, verticalArrangement, content); the other arguments keep their defaults. */
    public static void column(androidx.compose.ui.Modifier modifier, Object estado, Object relleno, Arrangement.Vertical vertical, Object horizontal,
            Object arrastre, boolean invertido, Object sinUso, Function1 contenido, androidx.compose.runtime.Composer composer, int changed, int mascara) {
        // Defaults: state, contentPadding, horizontalAlignment, flingBehavior and the unused slot.
        nw7.b(modifier, null, null, vertical, null, null, invertido, null, new xz1<Object, Object>() {
            @Override
            public Object invoke(Object alcance) {
                return contenido.invoke(new ListScope(((nu2) alcance).real));
            }
        }, composer, 0, 182);
    }
}
