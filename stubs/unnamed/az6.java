package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** painterResource under another lost name (see PainterResources). */
public final class az6 {
    private az6() {
    }

    public static Painter c(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
