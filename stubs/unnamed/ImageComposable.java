package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** foundation Image(Painter) under a lost name. */
public final class ImageComposable {
    private ImageComposable() {
    }

    public static void image(Painter painter, String descripcion, androidx.compose.ui.Modifier modifier, Alignment alineacion,
            ContentScale escala, float alpha, Composer composer, int changed, int mascara) {
        // The colour filter is always null here, so callers cannot set one.
        ImageKt.Image(painter, descripcion, Modifier.real(modifier), alineacion, escala, alpha, null, composer, changed, mascara);
    }
}
