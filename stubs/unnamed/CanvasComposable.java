package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** foundation Canvas under a lost name; the drawing block gets the real DrawScope as the lost DrawScope. */
public final class CanvasComposable {
    private CanvasComposable() {
    }

    public static void canvas(androidx.compose.ui.Modifier modifier, OneArgFunction<Object, Object> dibujo, Composer composer, int changed) {
        CanvasKt.Canvas(Modifier.real(modifier), scope -> {
            dibujo.invoke(new DrawScope(scope));
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
