package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

/** The Path() factory under a lost name. */
public final class DrawPaths {
    private DrawPaths() {
    }

    public static AndroidDrawPath create() {
        return new AndroidDrawPath((AndroidPath) AndroidPath_androidKt.Path());
    }
}
