package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Vertical (BiasAlignment.Vertical) under a lost name, by delegation. */
public final class k20 implements Alignment.Vertical {
    public final Alignment.Vertical real;

    k20(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int tamano, int espacio) {
        return real.align(tamano, espacio);
    }
}
