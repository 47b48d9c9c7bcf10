package unnamed;

import androidx.compose.runtime.Composer;

/** painterResource under another lost name (see PainterResources). */
public final class PainterLoader {
    private PainterLoader() {
    }

    public static ImagePainter load(int id, Composer composer, int changed) {
        return new ImagePainter(PainterResources.painterResource(id, composer, changed));
    }
}
