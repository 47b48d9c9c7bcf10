package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon(Painter) under another lost name (the code is in IconKt). */
public final class fb2 {
    private fb2() {
    }

    public static void a(Painter painter, String descripcion, androidx.compose.ui.Modifier modifier, long tinte, Composer composer,
            int changed, int mascara) {
        IconKt.a(painter, descripcion, modifier, tinte, composer, changed, mascara);
    }
}
