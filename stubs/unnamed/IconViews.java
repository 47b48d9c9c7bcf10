package unnamed;

import androidx.compose.runtime.Composer;

/** material3 Icon(Painter) under another lost name (the code is in IconKt). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImagePainter painter, String descripcion, androidx.compose.ui.Modifier modifier, long tinte, Composer composer,
            int changed, int mascara) {
        IconKt.a(painter.real, descripcion, modifier, tinte, composer, changed, mascara);
    }
}
