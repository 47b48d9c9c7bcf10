package unnamed;

/** androidx.compose.ui.graphics.painter.Painter under a lost name ({@code real} is the painter). */
public final class ly3 {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public ly3(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
