package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * foundation LazyColumn under a lost name; the list content gets the real LazyListScope as
 * LazyListBuilder. The flags and the default mask follow the served order (modifier, state,
 * contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled); the code passes the arrangement, alignment and fling behaviour before
 * reverseLayout, and a slot the served LazyColumn lacks (left out). {@code column} is the form of
 * the other dialect (see nw7), whose content gets its scope as ListScope.
 */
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

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical arreglo, Alignment.Horizontal alineacion, FlingBehavior fling, boolean invertida, Object sinUso,
            OneArgFunction<Object, Object> contenido, Composer composer, int changed, int mascara) {
        LazyDslKt.LazyColumn(Modifier.real(modifier), state, contentPadding, invertida, arreglo, alineacion, fling, true,
                scope -> {
                    contenido.invoke(new LazyListBuilder(scope));
                    return Unit.INSTANCE;
                }, composer, changed, mascara);
    }
}
