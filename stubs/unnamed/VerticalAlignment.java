package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Vertical under a lost name: hands each call on to the real alignment. */
public final class VerticalAlignment implements Alignment.Vertical {
    final Alignment.Vertical real;

    VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int tamano, int espacio) {
        return real.align(tamano, espacio);
    }
}
