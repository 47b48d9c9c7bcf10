package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

/**
 * foundation LazyColumn under a lost name; the list content gets the real LazyListScope as
 * LazyListBuilder. The flags and the default mask follow the served order (modifier, state,
 * contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled); the code passes the arrangement, alignment and fling behaviour before
 * reverseLayout, and a slot the served LazyColumn lacks (left out).
 */
public final class LazyLists {
    private LazyLists() {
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
