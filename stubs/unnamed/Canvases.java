package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** foundation Canvas under another lost name; the drawing block gets the real DrawScope as DrawingScope. */
public final class Canvases {
    private Canvases() {
    }

    public static void canvas(androidx.compose.ui.Modifier modifier, OneArgFunction<Object, Object> dibujo, Composer composer, int changed) {
        CanvasKt.Canvas(Modifier.real(modifier), scope -> {
            dibujo.invoke(new DrawingScope(scope));
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
