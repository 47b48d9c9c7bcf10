package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource under a lost name (see PainterResources). */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static Painter c(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
